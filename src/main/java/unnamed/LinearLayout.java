/*
 * Stacks ListItems vertically with fixed spacing and tracks which ones fall inside a bounds
 * rectangle. layoutItem chooses absolute row activation or relative placement by
 * BuildFlags.USE_ABS_LAYOUT. layoutFrom places items around a start item and calls
 * updateVisibility to set alpha and the visible lists. layoutVertical then shifts every item so
 * the visible block is centered. items holds the order, and visibleItems and visibleItemLists
 * mirror the shown items.
 */
package unnamed;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class LinearLayout implements Layout {

	private int itemSpacing;
	private LinkedList items;
	private LinkedList visibleItems;
	private ArrayList visibleItemLists;
	/**
	 * Changed only when updateVisibility handles the first or last item of items.
	 */
	private boolean firstHidden;
	private boolean lastHidden;
	
	boolean centered = true;

	public LinkedList getVisibleItems() {
		return visibleItems;
	}

	public void setVisibleItems(LinkedList visibleItems) {
		this.visibleItems = visibleItems;
	}
	public void setVisibleItemLists(ArrayList list) {
		this.visibleItemLists = list;
	}

	public ArrayList getVisibleItemLists() {
		return visibleItemLists;
	}

	public LinearLayout(int itemSpacing) {
		this.itemSpacing = itemSpacing;
		items = new LinkedList();
		visibleItems = new LinkedList();
		visibleItemLists = new ArrayList();
	}

	private void updateVisibility(Rectangle bounds, ListItem item) {
		// Hides items outside the bounds and tracks whether the first and last items are shown
		if (bounds.contains(item.getLayoutBounds()) == false) {
			if (items.indexOf(item) == 0) {
				firstHidden = true;
			}
			if (items.indexOf(item) == items.size() - 1) {
				lastHidden = true;
			}
			item.setAlpha(0);
			if (visibleItems.contains(item)) {
				visibleItems.remove(item);
			}
    		if (visibleItemLists.contains(item)) {
    			visibleItemLists.remove(item);
    		}
		} else {
			if (items.indexOf(item) == 0) {
				firstHidden = false;
			}
			if (items.indexOf(item) == items.size() - 1) {
				lastHidden = false;
			}
			item.setAlpha(1);
			if (!visibleItems.contains(item)) {
				visibleItems.add(item);
			}
    		if (!visibleItemLists.contains(item)) {
    			visibleItemLists.add(item);
    		}
		}
	}

	public void layoutColumn(Rectangle bounds, ArrayList column) {
		// Height is the sum of item heights plus one spacing between each pair, and a column that
		// does not fit is left untouched. Example: heights 100 and 100, spacing 20 and bounds
		// height 300 give total 220, buffer 40, and y values 40 and 160. The y values count from
		// 0, not from bounds.y.
		int boundsHeight = bounds.height;
	    	int totalHeight = 0;
	    	for (int row=0; row<column.size(); row++) {
	    		ListItem item = (ListItem)column.get(row);
	    		totalHeight += item.getHeight();
	    		if (row != column.size() - 1) {
	    			totalHeight += itemSpacing;
	    		}
	    	}

	    	if(totalHeight > boundsHeight){
	    		return;
	    	}
	    	
	    	int buffer = (boundsHeight - totalHeight) / 2;
    		int yCoord = buffer;
	    	for (int row=0; row<column.size(); row++) {
	    		ListItem item = (ListItem)column.get(row);
	    		item.setY(yCoord);
	    		yCoord += (item.getHeight() + itemSpacing);
	    	}
	}
	
	public void layoutFrom(Rectangle bounds, ListItem startFrom) {
		int startIndex = 0;
		
		int startOfs = 0;
		if (startFrom != null) {
			// A non-null startFrom must be in items, since indexOf returns -1 otherwise and
			// listIterator(-1) throws IndexOutOfBoundsException.
			startIndex = items.indexOf(startFrom);
			startOfs = startFrom.getStartOffset();
		}
		ListIterator itBack = null;
		ListIterator it = items.listIterator(startIndex);

		itBack = items.listIterator(startIndex);
		int yCoord = startOfs;
		
		while (it.hasNext()) {
			ListItem item = (ListItem)it.next();
			item.setX((bounds.width - item.getWidth()) / 2);
			
			// The start item keeps its own y, while later items are stacked from startOfs
			// downward. Every item is centered horizontally.
			if(item != startFrom){
				item.setY(yCoord);
			}
			yCoord += (item.getHeight() + itemSpacing);


			updateVisibility(bounds,item);
			
		}

		yCoord = startOfs;
		while (itBack.hasPrevious()) {
			ListItem item = (ListItem)itBack.previous();

			// The backward pass walks the items before startIndex, moving each up by its height
			// plus spacing. With startOfs 0, spacing 10 and a preceding item of height 50, that
			// item lands at y -60.
			yCoord -= (item.getHeight() + itemSpacing);
			item.setY(yCoord);
			item.setX((bounds.width - item.getWidth()) / 2);
			updateVisibility(bounds,item);
			
		}
	}

    public void layoutAbsolute(Rectangle bounds, ListItem startFrom) {

        ArrayList rows = groupRows();
        ArrayList row = findRow(rows,startFrom);

        // All items are deactivated first, so only the row holding startFrom ends active; if no
        // row matches, visibleItems keeps its previous list.
        ListUtil.setItemsActive(items,false);

        if (row != null) {
			visibleItems = new LinkedList(row);
            ListUtil.setItemsActive(visibleItems,true);
        }
    }

	public void layoutItem(Rectangle bounds, ListItem startFrom) {
		if(BuildFlags.USE_ABS_LAYOUT){
			layoutAbsolute(bounds,startFrom);
		}else{
			layoutFrom(bounds,startFrom);
		}
	}

    public ArrayList findRow(ArrayList rows, ListItem item) {
        for (int i=0; i<rows.size(); i++) {
            ArrayList row = (ArrayList)rows.get(i);
            for (int j=0; j<row.size(); j++) {
                ListItem rowItem = (ListItem)row.get(j);
                // Matching is by getId equality, so the first row holding an item with an equal id
                // wins.
                if (item.getId().equals(rowItem.getId())) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Needs at least one item, since items.get(0) throws on an empty list. A new group starts
     * whenever an item's y is not greater than the previous item's: y values 0, 100, 200, 0, 100
     * give groups [0,100,200] and [0,100]. Each group is added as a clone because row is reused.
     */
    public ArrayList groupRows() {
        ArrayList rows = new ArrayList();
        ArrayList row = new ArrayList();

        int currentY;
        int i=1;
        
        ListItem item1 = (ListItem)items.get(0);
        currentY = item1.getY();
        row.add(items.get(0));

        if(items.size() == 1)
        {
            rows.add(row.clone());
            return rows;
        }

        while (i<=items.size()-1) {
            ListItem item = (ListItem)items.get(i);
            if (item.getY() > currentY) {
                row.add(item);
            } else {
                rows.add(row.clone());
                row.clear();
                row.add(item);
            }
            currentY = item.getY();
            i++;
        }

        if (row.size()>0) {
            rows.add(row.clone());
            row.clear();
        }

        return rows;
    }

	public void removeItem(ListItem item) {
		items.remove(item);
	}

	public void insertAfter(ListItem item, ListItem newItem) {
		int index = items.indexOf(item);
		items.add(index + 1, newItem);
	}

	public void addItem(ListItem item) {
		items.add(item);
	}

	public List getItems() {
		return items;
	}

    public void layoutVertical(Rectangle bounds, ListItem startFrom) {
		if(BuildFlags.USE_ABS_LAYOUT){
			return;
		}
    	if (items.size() > 0) {
    		// startFrom must be non-null here; it is pinned to y 0 before layout.
    		startFrom.setY(0);
    		layoutItem(bounds,startFrom);
    		int top = 0;
    		int bottom = 0;
    		
    		boolean topSet = true;
    		
    		Iterator it = items.iterator();

    		while (it.hasNext()) {

    			ListItem item = (ListItem)it.next();
				// Only items with alpha above 0 count toward top and bottom, but all items are
				// moved afterwards.
				if(item.getAlpha() > 0){
					if (topSet)
					{
						top = item.getY();
						bottom = item.getY() + item.getHeight();
						topSet = false;
					}
					else
					{
						if (item.getY() < top)
						{
							top = item.getY();
						}
						if ((item.getY() + item.getHeight()) > bottom)
						{
							bottom = item.getY() + item.getHeight();
						}
					}
				}
    	
    		}
    		int totalHeight = bottom - top;
    		int internalHeight = bounds.height;
    		// Example: visible top -60 and bottom 240 give a height of 300. With bounds y 100 and
    		// height 500, that gives offset 100, realTop 200 and yofs 260.
    		int offset = (internalHeight - totalHeight) / 2;
    		if(!centered){
    			offset = 0;
    		}
    		int realTop = bounds.y + offset;

			int yofs = realTop - top;
			it = items.iterator();
    		while (it.hasNext()) {
    			ListItem item = (ListItem)it.next();
    			item.moveBy(0, yofs);
    		}

    	}
    }

	public boolean isLastHidden() {
		return lastHidden;
	}

	public boolean isFirstHidden() {
		return firstHidden;
	}

	public void setFirstHidden(boolean firstHidden) {
		this.firstHidden = firstHidden;
	}

	public void setLastHidden(boolean lastHidden) {
		this.lastHidden = lastHidden;
	}

	public int getItemSpacing() {

		return itemSpacing;
	}
	
	public boolean isCentered() {
		return centered;
	}

	public void setCentered(boolean centered) {
		this.centered = centered;
	}

}
