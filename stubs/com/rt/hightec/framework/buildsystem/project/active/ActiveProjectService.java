// Stand-in for the IDE's service of the same name, which can't be had here.
package com.rt.hightec.framework.buildsystem.project.active;

import org.eclipse.core.resources.IProject;

public class ActiveProjectService
{
	private static final ActiveProjectService INSTANCE = new ActiveProjectService();

	private IProject activeProject;

	public static ActiveProjectService getInstance()
	{
		return INSTANCE;
	}

	/**
	 * The project the IDE has made active, or null until one is.
	 */
	public IProject getActiveProject()
	{
		return activeProject;
	}

	public void setActiveProject(IProject project)
	{
		activeProject = project;
	}
}
