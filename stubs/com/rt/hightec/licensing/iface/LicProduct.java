// Stand-in for the IDE's licensing class of the same name, which can't be had here.
package com.rt.hightec.licensing.iface;

public class LicProduct
{
	private final String key;
	private final String minimumVersion;

	public LicProduct(String key)
	{
		this(key, null);
	}

	public LicProduct(String key, String minimumVersion)
	{
		this.key = key;
		this.minimumVersion = minimumVersion;
	}

	public String getKey()
	{
		return key;
	}
}
