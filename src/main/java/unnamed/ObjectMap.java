/*
 * A thin Hashtable wrapper; getMap returns the live table itself, not a copy.
 */
package unnamed;

import java.util.Hashtable;

public class ObjectMap
{
	private Hashtable map;

	public ObjectMap()
	{
		map = new Hashtable();
	}

	public void put(Object key, Object value)
	{
		map.put(key, value);
	}

	public Hashtable getMap()
	{
		return map;
	}
}
