// Stand-in for the IDE's licensing class of the same name, which can't be had here.
package com.rt.hightec.licensing.domain;

import com.rt.hightec.licensing.iface.LicProduct;

public class LicenseDomain implements ILicenseDomain
{
	private final LicProduct[] requiredProducts;
	private final LicProduct[] optionalProducts;
	private final RlmFassade rlmFassade = new RlmFassade();

	public LicenseDomain(LicProduct[] requiredProducts, LicProduct[] optionalProducts)
	{
		this.requiredProducts = requiredProducts;
		this.optionalProducts = optionalProducts;
	}

	public LicProduct[] getRequiredProducts()
	{
		return requiredProducts;
	}

	/**
	 * Null for a domain with no optional products.
	 */
	public LicProduct[] getOptionalProducts()
	{
		return optionalProducts;
	}

	@Override
	public RlmFassade getRlmFassade()
	{
		return rlmFassade;
	}
}
