// Stand-in for the IDE's licensing class of the same name, which can't be had here.
package com.rt.hightec.licensing.iface;

public class LicProduct
{
	private final String key;

	public LicProduct(String key)
	{
		this.key = key;
	}

	// Only a real licence server reads the minimum version.
	public LicProduct(String key, String minimumVersion)
	{
		this(key);
	}

	public String getKey()
	{
		return key;
	}
}
