package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

import java.io.Serializable;

/** The report that prints the postal slips (896) of an instalment plan. */
public class PagDTORateizzazioni896RptParams implements Serializable {

	private String link;

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return this.link;
    }
}
