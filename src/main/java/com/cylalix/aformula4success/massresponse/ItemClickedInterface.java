package com.cylalix.aformula4success.massresponse;

/**
 * Told of a tap on a row, beside its box; every list screen implements it.
 */
public interface ItemClickedInterface {

    void onItemClicked(Item item);
}
