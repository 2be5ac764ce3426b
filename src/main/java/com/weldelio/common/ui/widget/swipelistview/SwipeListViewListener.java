package com.weldelio.common.ui.widget.swipelistview;

/**
 * Listener which manages actions on SwipeListView
 */
public interface SwipeListViewListener {

    /**
     * Called when opened a list item
     * @param position position of opened item
     * @param toRight
     */
    void onOpened(int position, boolean toRight);

    /**
     * Called when closed a list item
     * @param position position of closed item.
     * @param fromRight
     */
    void onClosed(int position, boolean fromRight);

    /**
     * Called when closing a list item view
     * @param position position of closed item.
     * @param right
     */
    void onStartClose(int position, boolean right);

    /**
     * Called when opening a list item view
     * @param position position of opened item.
     * @param action action taken
     * @param right
     */
    void onStartOpen(int position, int action, boolean right);

    /**
     * Called when the list changed
     */
    void onListChanged();

    /**
     * Called when user is moving a list item 
     * @param position
     * @param x
     */
    void onMove(int position, float x);

    /**
     * Called when items have been dismissed
     * @param reverseSortedPositions Items to be deleted are in reverse sorted order
     */
    void onDismiss(int[] reverseSortedPositions);

    /**
     * Called to determine swipe mode
     * @param position position changing
     * @return swipe mode
     */
    int onChangeSwipeMode(int position);

    /**
     * Called when choice was changed
     * @param reverseSortedPositions positions in reverse sorted order
     * @param checked is item checked
     */
    void onChoiceChanged(int reverseSortedPositions, boolean checked);
    
    /**
     * Called when choice change mode was started
     */
    void onChoiceStarted();
    
    /**
     * Called when choice change mode was ended
     */
    void onChoiceEnded();
    
    /**
     * Called client triggers actions on the front view
     * @param position
     */
    void onClickFrontView(int position);
    
    /**
     * Called client triggers actions on the back view
     * @param position
     */
    void onClickBackView(int position);

	/**
	 * Like every method here, implementers must provide a body even when they ignore the event.
	 */
	void onFirstListItem();

	/**
	 * Also required of every implementer, since this interface has no default bodies.
	 */
	void onLastListItem();

}
