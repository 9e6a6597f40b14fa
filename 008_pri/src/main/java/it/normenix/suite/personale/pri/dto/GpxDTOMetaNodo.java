package it.normenix.suite.personale.pri.dto;

import java.util.Date;

/**
 * A node of the tree of a meta value's periods: its title ("Dal ... Al ...") and the span of the pay items' table it
 * stands for.
 */
public class GpxDTOMetaNodo {

	private String titolo;
	private Date dIniVoxTab;
	private Date dFinVoxTab;

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public Date getDIniVoxTab() {
		return dIniVoxTab;
	}

	public void setDIniVoxTab(Date dIniVoxTab) {
		this.dIniVoxTab = dIniVoxTab;
	}

	public Date getDFinVoxTab() {
		return dFinVoxTab;
	}

	public void setDFinVoxTab(Date dFinVoxTab) {
		this.dFinVoxTab = dFinVoxTab;
	}
}
