/*
 * Collapses up to five yearly certification records, one per record class from the 770 form to the
 * 2022 model, into a single flat row for an archive listing. The nested Builder takes all five in
 * allDati, copies the identity fields from the newest non-null record, derives two display texts
 * and a year string, and maps the requested year to an operation code. build() then copies the
 * Builder's fields into a new object through the Builder constructor. When more than one record is
 * non-null, the helpers use different precedence orders, so the fields may describe different
 * records.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACCu770a;
import it.saga.pubblici.personale.dac.cu.GpxDACCua;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;

import java.text.SimpleDateFormat;

public class GpxDTOGestCUDArch extends CdtDTOLogBase {

	private String nominativo; // INNER JOIN con Persona e da quest' a anagunica
								// prelevando il NOMINATIVO
	private String codStatoarc;
	private Long pkidAnagunica;
	private String provenienza;
	private Integer tipoDac; // E' l'indice del tipo di CU; assume valore 0
								// se e' una DAC770, 1 se e' una CUA, 2 se e' una
								// CUA2018 e cosi' via (metterci a mano ogni
								// anno)...
	private String info1;
	private String info2;
	private String stringaAnno;
	private Long pkidDac;
	private Long pkidPersona;
	/**
	 * Holds the code chosen by getCallType: for example 22 for a 2018-model record with year 2017,
	 * or -1 when a model has no code for the year.
	 */
	private Integer callType;
	/**
	 * Copied from the chosen record, except that a 770 record always yields false.
	 */
	private Boolean flgProvvisorio;

	/**
	 * Leaves every field null; values then arrive only through the setters.
	 */
	public GpxDTOGestCUDArch() {

	}

	/**
	 * Fields keep their values between calls, so reusing one Builder in a second allDati call with
	 * all five records null keeps the identity fields from the first call.
	 */
	public static class Builder {
		private String nominativo; // INNER JOIN con Persona e da quest' a
									// anagunica prelevando il NOMINATIVO
		private String codStatoarc;
		private Long pkidPersona;
		private String provenienza;
		private Integer tipoDac;
		private String info1;
		private String info2;
		private String stringaAnno;
		private Long pkidDac;
		private Long pkidAnagunica;
		private Integer callType;
		private Boolean flgProvvisorio;

		/**
		 * Each chosen record's getPersona() and its getAnagUnica() must be non-null, since they
		 * are dereferenced directly. If every record is null, the identity fields are left as they
		 * were, while the four derived fields below are still assigned.
		 */
		public Builder allDati(GpxDACCu770a cu770a, GpxDACCua cua, GpxDACCua2018 cua2018, GpxDACCua2021 cua2021, GpxDACCua2022 cua2022,
				String visFromMenu, Integer anno) {
			// Newest model first: a 2022 record wins over any older one passed in the same call,
			// and tipoDac runs from 4 here down to 0 for the 770 branch.
			if (cua2022 != null) {
				nominativo = cua2022.getPersona().getAnagUnica().getNominativo();
				codStatoarc = cua2022.getCodStatoarc();
				pkidAnagunica = cua2022.getPersona().getAnagUnica().getPkid();
				pkidPersona = cua2022.getPersona().getPkid();
				provenienza = cua2022.getProvenienza();
				tipoDac = 4;
				pkidDac = cua2022.getPkid();
				flgProvvisorio = cua2022.getFlgProvvisorio();
			} else if (cua2021 != null) {
				nominativo = cua2021.getPersona().getAnagUnica().getNominativo();
				codStatoarc = cua2021.getCodStatoarc();
				pkidAnagunica = cua2021.getPersona().getAnagUnica().getPkid();
				pkidPersona = cua2021.getPersona().getPkid();
				provenienza = cua2021.getProvenienza();
				tipoDac = 3;
				pkidDac = cua2021.getPkid();
				flgProvvisorio = cua2021.getFlgProvvisorio();
			} else if (cua2018 != null) {
				nominativo = cua2018.getPersona().getAnagUnica().getNominativo();
				codStatoarc = cua2018.getCodStatoarc();
				pkidAnagunica = cua2018.getPersona().getAnagUnica().getPkid();
				pkidPersona = cua2018.getPersona().getPkid();
				provenienza = cua2018.getProvenienza();
				tipoDac = 2;
				pkidDac = cua2018.getPkid();
				flgProvvisorio = cua2018.getFlgProvvisorio();
			} else if (cua != null) {
				nominativo = cua.getPersona().getAnagUnica().getNominativo();
				codStatoarc = cua.getCodStatoarc();
				pkidAnagunica = cua.getPersona().getAnagUnica().getPkid();
				pkidPersona = cua.getPersona().getPkid();
				// provenienza is not read from the CUA or 770 records and is set to null for both.
				provenienza = null;
				tipoDac = 1;
				pkidDac = cua.getPkid();
				flgProvvisorio = cua.getFlgProvvisorio();
			} else if (cu770a != null) {
				nominativo = cu770a.getPersona().getAnagUnica().getNominativo();
				codStatoarc = cu770a.getCodStatoarc();
				pkidAnagunica = cu770a.getPersona().getAnagUnica().getPkid();
				pkidPersona = cu770a.getPersona().getPkid();
				provenienza = null;
				tipoDac = 0;
				pkidDac = cu770a.getPkid();
				// The 770 flag is fixed to false instead of read from the record.
				flgProvvisorio = false;
			}

			// These run even when every record is null: info1 becomes "", stringaAnno becomes ""
			// and callType becomes 23. info2 keeps whatever the field already held, which is null
			// on a fresh Builder.
			info1 = getInformazione1(cu770a, cua, cua2018, cua2021, cua2022);
			info2 = getInformazione2(cu770a, cua, cua2018, cua2021, cua2022);
			stringaAnno = getAnno(cu770a, cua, cua2018, cua2021, cua2022, visFromMenu);
			callType = getCallType(cu770a, cua, cua2018, cua2021, cua2022, anno);

			return this;
		}

		// attento a come cambia la tabella tra un anno e l'altro...
		private Integer getCallType(GpxDACCu770a cua770, GpxDACCua cua, GpxDACCua2018 cua2018, GpxDACCua2021 cua2021,
				GpxDACCua2022 cua2022, Integer anno) {
			// Checks the oldest model first, the reverse of allDati, so with several records the
			// code follows the 770 or CUA record. Every helper overwrites the -1 argument. Once a
			// record is present, anno must be non-null, because switching on a null Integer throws
			// NullPointerException. Example: a 2018-model record with anno 2019 gives 24, and a
			// 2022-model record with anno 2022 gives -1.
			if (cua770 != null) {
				return getCodOperazioneCua770(-1, anno);
			} else if (cua != null) {
				return getCodOperazioneCua(-1, anno);
			} else if (cua2018 != null) {
				return getCodOperazioneCua2018(-1, anno);
			} else if (cua2021 != null) {
				return getCodOperazioneCua2021(-1, anno);
			} else if (cua2022 != null) {
				return getCodOperazioneCua2022(-1, anno);
			} else {
				// With no record at all the result is 23, the same value the 2018-model and CUA
				// helpers use as their default.
				return 23;
			}
		}

		/**
		 * Only 2014 maps to a code (11); every other year yields -1.
		 */
		private Integer getCodOperazioneCua770(int codOperazione, Integer anno) {
			switch (anno) {
			case 2014:
				codOperazione = 11;
				break;

			default:
				codOperazione = -1;
			}
			return codOperazione;
		}

		/**
		 * Only 2021 maps to a code (27); every other year yields -1.
		 */
		public int getCodOperazioneCua2022(int codOperazione, Integer anno) {
			switch (anno) {
			case 2021:
				codOperazione = 27;
				break;

			default:
				codOperazione = -1;
			}
			return codOperazione;
		}

		/**
		 * Only 2020 maps to a code (26); every other year yields -1.
		 */
		public int getCodOperazioneCua2021(int codOperazione, Integer anno) {
			switch (anno) {
			case 2020:
				codOperazione = 26;
				break;

			default:
				codOperazione = -1;
			}
			return codOperazione;
		}

		/**
		 * 2017, 2018 and 2019 map to 22, 23 and 24. Any other year falls back to 23 rather than
		 * -1, so this helper never returns -1.
		 */
		public int getCodOperazioneCua2018(int codOperazione, Integer anno) {
			switch (anno) {
			case 2017:
				codOperazione = 22;
				break;
			case 2018:
				codOperazione = 23;
				break;
			case 2019:
				codOperazione = 24;
				break;
			default:
				codOperazione = 23;
			}
			return codOperazione;
		}

		/**
		 * 2015 gives 17 and 2016 gives 20. Every other year, 2017 onward included, gives 23.
		 */
		public int getCodOperazioneCua(int codOperazione, Integer anno) {
			switch (anno) {
			case 2015:
				codOperazione = 17;
				break;
			case 2016:
				codOperazione = 20;
				break;
			default:
				codOperazione = 23;
			}
			return codOperazione;
		}

		// torna l'anno relativo all'operazione a cui si fa riferimento
		private String getAnno(GpxDACCu770a log, GpxDACCua cua, GpxDACCua2018 cua2018, GpxDACCua2021 cua2021,
				GpxDACCua2022 cua2022, String visFromMenu) {
			// setVisFromMenu is called on every non-null record before its toString() is taken.
			// Later checks overwrite earlier ones, so the 2022 model wins, as in allDati. With no
			// record the result is "".
			String stringaAnno = "";
			if (log != null) {
				log.setVisFromMenu(visFromMenu);
				stringaAnno = log.toString();
			}
			if (cua != null) {
				cua.setVisFromMenu(visFromMenu);
				stringaAnno = cua.toString();
			}
			if (cua2018 != null) {
				cua2018.setVisFromMenu(visFromMenu);
				stringaAnno = cua2018.toString();
			}
			if (cua2021 != null) {
				cua2021.setVisFromMenu(visFromMenu);
				stringaAnno = cua2021.toString();
			}
			if (cua2022 != null) {
				cua2022.setVisFromMenu(visFromMenu);
				stringaAnno = cua2022.toString();
			}
			return stringaAnno;
		}

		private String getInformazione1(GpxDACCu770a cu770a, GpxDACCua cua, GpxDACCua2018 cua2018,
				GpxDACCua2021 cua2021, GpxDACCua2022 cua2022) {
			String info1;
			// The pattern renders 14:30 on 5 March 2022 as "05/03/2022 14:30"; a new formatter is
			// built on each call.
			final String DATE_FORMAT = "dd/MM/yyyy HH:mm";
			SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
			info1 = "";
			// Starting from "" means a record whose state is neither A nor P leaves info1 empty.
			info1 = getInfo1ByDAC(cu770a, cua, cua2018, cua2021, cua2022, info1, sdf);
			return info1;
		}

		private String getInformazione2(GpxDACCu770a cu770a, GpxDACCua cua, GpxDACCua2018 cua2018,
				GpxDACCua2021 cua2021, GpxDACCua2022 cua2022) {
			String info2;
			info2 = "";
			StringBuilder builder = new StringBuilder();
			final String DATE_FORMAT = "dd/MM/yyyy HH:mm";
			SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
			info2 = getInfo2ByDAC(cu770a, cua, cua2018, cua2021, cua2022, info2, builder, sdf);
			return info2;
		}

		/**
		 * A present record overwrites the running text only when its state is A or P; otherwise
		 * the text passes through unchanged. The 2018 model is checked last, so it overrides an
		 * archived 2021 or 2022 record, unlike the order in allDati.
		 */
		protected String getInfo1ByDAC(GpxDACCu770a cu770a, GpxDACCua cua, GpxDACCua2018 cua2018, GpxDACCua2021 cua2021,
				GpxDACCua2022 cua2022, String info1, SimpleDateFormat sdf) {
			if (cu770a != null) {
				info1 = getInfo1(cu770a, info1, sdf);
			}
			if (cua != null) {
				info1 = getInfo1(cua, info1, sdf);
			}
			if (cua2021 != null) {
				info1 = getInfo1x(cua2021, info1, sdf);
			}
			if (cua2022 != null) {
				info1 = getInfo1x(cua2022, info1, sdf);
			}
			if (cua2018 != null) {
				info1 = getInfo1(cua2018, info1, sdf);
			}
			return info1;
		};

		// scrive e restituisce il campo info2 del Builder
		protected String getInfo2ByDAC(GpxDACCu770a cu770a, GpxDACCua cua, GpxDACCua2018 cua2018,
				GpxDACCua2021 cua2021, GpxDACCua2022 cua2022, String info, StringBuilder builder,
				SimpleDateFormat sdf) {
			// Assigns the Builder's field at each step. Every info2 helper returns a value, ""
			// when there is no view date, so the last non-null record in this order decides even
			// when it has no date. With no record, the field's earlier value comes back.
			if (cu770a != null) {
				info2 = getInfo2(cu770a, sdf);
			}
			if (cua != null) {
				info2 = getInfo2(cua, sdf);
			}
			if (cua2021 != null) {
				info2 = getInfo2x(cua2021, sdf);
			}
			if (cua2022 != null) {
				info2 = getInfo2x(cua2022, sdf);
			}
			if (cua2018 != null) {
				info2 = getInfo2(cua2018, sdf);
			}
			return info2;
		}

		// versione unica del controllo
		protected String getInfo1x(CdtDACLogBaseClass cua202x, String info1, SimpleDateFormat sdf) {
			// Only the 2022 and 2021 models are handled; any other type returns info1 unchanged.
			// State A gives the archived text and P the archived-and-published text, while mode S
			// or G picks Stampa or Gestione. With any other mode the incoming text is kept, but
			// the date is still appended, so "" becomes ", data archiviazione: 05/03/2022 14:30".
			// codStatoarc must be non-null, and so must codModarc when the state is A or P,
			// because equals is called on them.
			if (cua202x instanceof GpxDACCua2022) {
				GpxDACCua2022 cua2022 = (GpxDACCua2022) cua202x;
				if (cua2022.getCodStatoarc().equals("A") || cua2022.getCodStatoarc().equals("P")) {
					if (cua2022.getCodStatoarc().equals("A")) {
						if (cua2022.getCodModarc().equals("S")) {
							info1 = "Certificazione Unica archiviata in fase di Stampa";
						} else if (cua2022.getCodModarc().equals("G")) {
							info1 = "Certificazione Unica archiviata in fase di Gestione";
						}
					} else {
						if (cua2022.getCodModarc().equals("S")) {
							info1 = "Certificazione Unica archiviata in fase di Stampa e pubblicata";
						} else if (cua2022.getCodModarc().equals("G")) {
							info1 = "Certificazione Unica archiviata in fase di Gestione e pubblicata";
						}
					}
					if (cua2022.getDtaArchiviazione() != null) {
						info1 += ", data archiviazione: " + sdf.format(cua2022.getDtaArchiviazione());
					}
				}
			} else if (cua202x instanceof GpxDACCua2021) {
				GpxDACCua2021 cua2021 = (GpxDACCua2021) cua202x;
				if (cua2021.getCodStatoarc().equals("A") || cua2021.getCodStatoarc().equals("P")) {
					if (cua2021.getCodStatoarc().equals("A")) {
						if (cua2021.getCodModarc().equals("S")) {
							info1 = "Certificazione Unica archiviata in fase di Stampa";
						} else if (cua2021.getCodModarc().equals("G")) {
							info1 = "Certificazione Unica archiviata in fase di Gestione";
						}
					} else {
						if (cua2021.getCodModarc().equals("S")) {
							info1 = "Certificazione Unica archiviata in fase di Stampa e pubblicata";
						} else if (cua2021.getCodModarc().equals("G")) {
							info1 = "Certificazione Unica archiviata in fase di Gestione e pubblicata";
						}
					}
					if (cua2021.getDtaArchiviazione() != null) {
						info1 += ", data archiviazione: " + sdf.format(cua2021.getDtaArchiviazione());
					}
				}
			}
			return info1;
		}

		/**
		 * Same rules as getInfo1x. State A, mode S and an archive date give "Certificazione Unica
		 * archiviata in fase di Stampa, data archiviazione: 05/03/2022 14:30".
		 */
		protected String getInfo1(GpxDACCua2018 cua2018, String info1, SimpleDateFormat sdf) {
			if (cua2018.getCodStatoarc().equals("A") || cua2018.getCodStatoarc().equals("P")) {
				if (cua2018.getCodStatoarc().equals("A")) {
					if (cua2018.getCodModarc().equals("S")) {
						info1 = "Certificazione Unica archiviata in fase di Stampa";
					} else if (cua2018.getCodModarc().equals("G")) {
						info1 = "Certificazione Unica archiviata in fase di Gestione";
					}
				} else {
					if (cua2018.getCodModarc().equals("S")) {
						info1 = "Certificazione Unica archiviata in fase di Stampa e pubblicata";
					} else if (cua2018.getCodModarc().equals("G")) {
						info1 = "Certificazione Unica archiviata in fase di Gestione e pubblicata";
					}
				}
				if (cua2018.getDtaArchiviazione() != null) {
					info1 += ", data archiviazione: " + sdf.format(cua2018.getDtaArchiviazione());
				}
			}
			return info1;
		}

		/**
		 * Any type other than the 2021 and 2022 models gives "". The view text ends with a space:
		 * "Portale: ultima visualizzazione: 05/03/2022 14:30 ".
		 */
		protected String getInfo2x(CdtDACLogBaseClass cua202x, SimpleDateFormat sdf) {
			String info2 = "";
			if (cua202x instanceof GpxDACCua2021) {
				GpxDACCua2021 cua2021 = (GpxDACCua2021) cua202x;
				if (cua2021.getDtaUltvisport() != null) {
					info2 = "Portale: ultima visualizzazione: " + sdf.format(cua2021.getDtaUltvisport()) + " ";
				} else {
					info2 = "";
				}
			} else if (cua202x instanceof GpxDACCua2022) {
				GpxDACCua2022 cua2022 = (GpxDACCua2022) cua202x;
				if (cua2022.getDtaUltvisport() != null) {
					info2 = "Portale: ultima visualizzazione: " + sdf.format(cua2022.getDtaUltvisport()) + " ";
				} else {
					info2 = "";
				}
			}
			return info2;
		}

		/**
		 * Same text as getInfo2x, built from the 2018 model's last portal view date.
		 */
		protected String getInfo2(GpxDACCua2018 cua2018, SimpleDateFormat sdf) {
			String info2;
			if (cua2018.getDtaUltvisport() != null) {
				info2 = "Portale: ultima visualizzazione: " + sdf.format(cua2018.getDtaUltvisport()) + " ";
			} else {
				info2 = "";
			}
			return info2;
		}

		/**
		 * 770 variant with the same states, modes and messages as the other getInfo1 overloads.
		 */
		protected String getInfo1(GpxDACCu770a cu770a, String info1, SimpleDateFormat sdf) {
			if (cu770a.getCodStatoarc().equals("A") || cu770a.getCodStatoarc().equals("P")) {
				if (cu770a.getCodStatoarc().equals("A")) {
					if (cu770a.getCodModarc().equals("S")) {
						info1 = "Certificazione Unica archiviata in fase di Stampa";
					} else if (cu770a.getCodModarc().equals("G")) {
						info1 = "Certificazione Unica archiviata in fase di Gestione";
					}
				} else {
					if (cu770a.getCodModarc().equals("S")) {
						info1 = "Certificazione Unica archiviata in fase di Stampa e pubblicata";
					} else if (cu770a.getCodModarc().equals("G")) {
						info1 = "Certificazione Unica archiviata in fase di Gestione e pubblicata";
					}
				}
				if (cu770a.getDtaArchiviazione() != null) {
					info1 += ", data archiviazione: " + sdf.format(cu770a.getDtaArchiviazione());
				}
			}
			return info1;
		}

		/**
		 * 770 variant of the portal view text; "" when no view date is set.
		 */
		protected String getInfo2(GpxDACCu770a cu770a, SimpleDateFormat sdf) {
			String info2;
			if (cu770a.getDtaUltvisport() != null) {
				info2 = "Portale: ultima visualizzazione: " + sdf.format(cu770a.getDtaUltvisport()) + " ";
			} else {
				info2 = "";
			}
			return info2;
		}

		/**
		 * CUA variant with the same states, modes and messages as the other getInfo1 overloads.
		 */
		protected String getInfo1(GpxDACCua cua, String info1, SimpleDateFormat sdf) {
			if (cua.getCodStatoarc().equals("A") || cua.getCodStatoarc().equals("P")) {
				if (cua.getCodStatoarc().equals("A")) {
					if (cua.getCodModarc().equals("S")) {
						info1 = "Certificazione Unica archiviata in fase di Stampa";
					} else if (cua.getCodModarc().equals("G")) {
						info1 = "Certificazione Unica archiviata in fase di Gestione";
					}
				} else {
					if (cua.getCodModarc().equals("S")) {
						info1 = "Certificazione Unica archiviata in fase di Stampa e pubblicata";
					} else if (cua.getCodModarc().equals("G")) {
						info1 = "Certificazione Unica archiviata in fase di Gestione e pubblicata";
					}
				}
				if (cua.getDtaArchiviazione() != null) {
					info1 += ", data archiviazione: " + sdf.format(cua.getDtaArchiviazione());
				}
			}
			return info1;
		}

		/**
		 * CUA variant of the portal view text; "" when no view date is set.
		 */
		protected String getInfo2(GpxDACCua cua, SimpleDateFormat sdf) {
			String info2;
			if (cua.getDtaUltvisport() != null) {
				info2 = "Portale: ultima visualizzazione: " + sdf.format(cua.getDtaUltvisport()) + " ";
			} else {
				info2 = "";
			}
			return info2;
		}

		/**
		 * Works without allDati too; on a fresh Builder the result has every field null.
		 */
		public GpxDTOGestCUDArch build() {
			return new GpxDTOGestCUDArch(this);
		}

	}

	/**
	 * Copies each Builder field once, so later changes to the Builder do not reach this object.
	 * stringaAnno goes through its setter, so a subclass override of setStringaAnno would run
	 * here.
	 */
	public GpxDTOGestCUDArch(Builder builder) {
		this.nominativo = builder.nominativo;
		this.codStatoarc = builder.codStatoarc;
		this.pkidPersona = builder.pkidPersona;
		this.provenienza = builder.provenienza;
		this.tipoDac = builder.tipoDac;
		this.info1 = builder.info1;
		this.info2 = builder.info2;
		this.setStringaAnno(builder.stringaAnno);
		this.pkidDac = builder.pkidDac;
		this.pkidAnagunica = builder.pkidAnagunica;
		this.callType = builder.callType;
		this.flgProvvisorio = builder.flgProvvisorio;
	}

	public String getInfo1() {
		return info1;
	}

	public void setInfo1(String info1) {
		this.info1 = info1;
	}

	public String getInfo2() {
		return info2;
	}

	public void setInfo2(String info2) {
		this.info2 = info2;
	}

	/**
	 * 0 for a 770 record up to 4 for the 2022 model, as set in allDati; null when no record was
	 * given.
	 */
	public Integer getTipoDac() {
		return tipoDac;
	}

	public void setTipoDac(Integer tipoDac) {
		this.tipoDac = tipoDac;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getCodStatoarc() {
		return codStatoarc;
	}

	public void setCodStatoarc(String codStatoarc) {
		this.codStatoarc = codStatoarc;
	}

	public Long getPkidPersona() {
		return pkidPersona;
	}

	public void setPkidPersona(Long pkidPersona) {
		this.pkidPersona = pkidPersona;
	}

	public String getProvenienza() {
		return provenienza;
	}

	public void setProvenienza(String provenienza) {
		this.provenienza = provenienza;
	}

	public String getStringaAnno() {
		return stringaAnno;
	}

	public void setStringaAnno(String stringaAnno) {
		this.stringaAnno = stringaAnno;
	}

	public Long getPkidDac() {
		return pkidDac;
	}

	public void setPkidDac(Long pkidDac) {
		this.pkidDac = pkidDac;
	}

	public Long getPkidAnagunica() {
		return pkidAnagunica;
	}

	public void setPkidAnagunica(Long pkidAnagunica) {
		this.pkidAnagunica = pkidAnagunica;
	}

	public Integer getCallType() {
		return callType;
	}

	public void setCallType(Integer callType) {
		this.callType = callType;
	}

	public Boolean getFlgProvvisorio() {
		return flgProvvisorio;
	}

	public void setFlgProvvisorio(Boolean flgProvvisorio) {
		this.flgProvvisorio = flgProvvisorio;
	}
}
