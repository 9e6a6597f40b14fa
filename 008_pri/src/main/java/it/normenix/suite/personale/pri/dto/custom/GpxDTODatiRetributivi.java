/*
 * Holds one part of the accident report, as the type of GpxDTODenInfortunio's dtoDatiRetr, in a
 * mutable bean whose accessors Lombok generates; it has no logic, so any link among its values is
 * kept by whoever fills it.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.ArrayList;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok names the getters of primitive boolean fields with is, e.g. isFlgDatiRetr(), and those of
 * all other fields with get.
 */
@Getter
@Setter
public class GpxDTODatiRetributivi {
	private Long pkidPersona;
	private Date data;
	private Date dataInizio;
	private Date dataFine;
	private Date dataEvento;
	private boolean flgDatiRetr;
	private boolean flgDatiRetr2;
	private boolean flgElas;
	private boolean flgFless;
	private boolean flgFeriecontr;
	private Long cmbRetrib;
	/**
	 * The getter returns this ArrayList itself, so items added through it change the bean.
	 */
	private ArrayList<CdtDTOPkLite> cmbRetribDatasource;
	private String cmbCodTpcalcmensagg;
	private String codValore;
	private String condizioni;
	private String txtArea1;
	private String txtArea2;
	private Long giorniFerie;
	private Double importo1;
	private Double importo2;
	private Double importo3;
	private Double importo4;
	private Double importo5;
	private Double importo6;
	private Double importo13;
	private Double importoMensAgg;
	private Double importoPremio;
	private Double importoRetr;
	private Integer ore1;
	private Long ore2;
	private Long ore3;
	private Long ore4;
	private Long oreAnnueCCNL;
	private Long oreSett;
	private Long oreSettCCNL;
	private Double perc13;
	private Double percFerie;
	private Double percMaggiorazione;
	private Double percMensAgg;
	private Double percPremio;
	private Double qtaMoltPreGiur;
	private Double retrOraMens;
	private Double retrbCCNL;
}
