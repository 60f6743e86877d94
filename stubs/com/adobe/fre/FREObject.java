// Stand-in for the AIR runtime's com.adobe.fre.FREObject, which these machines don't have: an
// ActionScript value (int, Number or String) or an object with named properties, such as a Date
// and its "time".
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject {

	private final Object value;
	private final Map<String, FREObject> properties = new HashMap<String, FREObject>();

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(double value) {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	/**
	 * An object of the named ActionScript class; its properties are set with setProperty.
	 */
	public static FREObject newObject(String className, FREObject[] constructorArgs) {
		// Ignores the class name and arguments and holds no value, unlike AIR, which constructs
		// that ActionScript class.
		return new FREObject(null);
	}

	public int getAsInt() {
		return ((Number) value).intValue();
	}

	public double getAsDouble() {
		return ((Number) value).doubleValue();
	}

	public String getAsString() {
		return (String) value;
	}

	public FREObject getProperty(String propertyName) {
		return properties.get(propertyName);
	}

	public void setProperty(String propertyName, FREObject propertyValue) {
		properties.put(propertyName, propertyValue);
	}
}
