/*
 * Declares access to an interactive mode from SoInteractiveComplexity, plus two event entry
 * points, one for a single SoEvent and one for a collection, each returning a boolean.
 */
package com.calnedor.inventor.viewercomponents;

public interface SiRenderAreaInteractive {

	
	public  com.calnedor.inventor.nodes.SoInteractiveComplexity.InteractiveModes getInteractiveMode();
	public void setInteractiveMode(com.calnedor.inventor.nodes.SoInteractiveComplexity.InteractiveModes interactiveMode);
	public boolean processEvent(com.calnedor.inventor.events.SoEvent event);
	public boolean processEvents(java.util.Collection<com.calnedor.inventor.events.SoEvent> events);

}
