// Stand-in for the IDE's class of the same name, which can't be had here.
package com.rt.hightec.framework.common.core.ui;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class UI
{
	/**
	 * The active shell, or null when none is.
	 */
	public static Shell getShell()
	{
		return Display.getDefault().getActiveShell();
	}
}
