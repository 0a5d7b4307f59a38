/*
 * Plain mutable holder pairing an InvokeContext with a list of strings, filled through setters
 * after the no-argument constructor.
 */
package com.brisato.bpm.um.model.restinputs;

import com.brisato.bpm.um.client.InvokeContext;

import java.util.List;

public class MembersOU {
	private InvokeContext context ;
	private List<String> membersOU;
	
	public MembersOU() {
	}

	public void setContext(InvokeContext context) {
		this.context = context;
	}

	public InvokeContext getContext() {
		return context;
	}

	public void setMembersOU(List<String> membersOU) {
		// Keeps the caller's list itself rather than a copy, so later edits to it show through
		// getMembersOU; both fields stay null until set.
		this.membersOU = membersOU;
	}

	public List<String> getMembersOU() {
		return membersOU;
	}
}
