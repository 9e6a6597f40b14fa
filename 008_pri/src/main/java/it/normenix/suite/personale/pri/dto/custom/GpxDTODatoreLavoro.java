/*
 * Holds the employer part of the accident report (GpxDTODenInfortunio's dtoDatoreLavoro) as flat
 * strings and flags with Lombok accessors; the SL and Corr address sets sit side by side, and
 * nothing copies one into the other.
 */
package it.normenix.suite.personale.pri.dto.custom;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GpxDTODatoreLavoro {
	private String ragSoc;
	private String codFis;
	/**
	 * Primitive flags read false until set, and their getters are named isFlgPAT() and so on.
	 */
	private boolean flgPAT;
	private boolean flgContoStato;
	private String posAssTerr;
	private String indirizzoSL;
	private String comuneSL;
	private String provSL;
	private String istatSL;
	private String capSL;
	private String nazioneSL;
	private String codNazioneSL;
	private String prefSL;
	private String telSL;
	private String emailSL;
	private String pecSL;
	private String aslSL;
	private String indirizzoCorr;
	private String comuneCorr;
	private String provCorr;
	private String capCorr;
	private String istatCorr;
	private String nazioneCorr;
	private String codNazioneCorr;
	private String emailCorr;
	private String pecCorr;
	private String desEmailPECbis;
	private String lavoroAzienda;
	private String luogoLavoro;
	private boolean pagamento1;
	private boolean pagamento2;
	private String iban;
}
