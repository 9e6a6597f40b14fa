package it.normenix.suite.personale.pri.dto;

import lombok.Getter;
import lombok.Setter;

/** A form of payment of the credits: its bank's codes, account, IBAN and its parts, kind and the bank's BIC. */
@Getter
@Setter
public class GpxDTOAccreditiFormePag {
	private Long abi;
	private Long cab;
	private String iban;
	private String conto;
	private String tipoPagRis;
	private String paese;
	private String cinEu;
	private String cinIt;
	private String banca_bic;
}
