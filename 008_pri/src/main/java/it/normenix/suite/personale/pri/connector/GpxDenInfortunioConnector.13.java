package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatiRetributivi;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfortunio2;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the accident-report frame from the stored report. Free-text blocks are kept as
 * '§'-separated "key=value" pairs and are unpacked here into the tab DTOs.
 */
public class GpxDenInfortunioConnector {
	
	/**
	 * Separator between the key=value pairs in the stored text. It must match the character used
	 * when those strings are written, or every block parses as one pair.
	 */
	private static final String splitParagraph = String.valueOf(new Character('§'));

	/**
	 * Builds the second accident tab. The two combo data sources are always filled, and the tab is
	 * always set on the frame, even when the report has no stored description.
	 */
	private void loadTabInfortunio2(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDACDeninfortunio dacDenuncia) throws WebException {
		GpxDTOInfortunio2 dtoInfortunio2 = new GpxDTOInfortunio2();
		Object[] tpLesioneParams = new Object[3];
		tpLesioneParams[0] = "INAIL";
		tpLesioneParams[1] = "DENINF";
		tpLesioneParams[2] = "TPNATURA";
		// The "lesione" combo reads cell TPNATURA and the "sede" combo reads cell TPLESIONE. The
		// lookups for cmbNatura and cmbSede below use the same cells, so the stored pkid is one of
		// the combo's options.
		dtoInfortunio2.setCmbLesioneDatasource(getDatasource(session, blgTabBase, tpLesioneParams));
		Object[] tpSedeParams = new Object[3];
		tpSedeParams[0] = "INAIL";
		tpSedeParams[1] = "DENINF";
		tpSedeParams[2] = "TPLESIONE";
		dtoInfortunio2.setCmbSedeDatasource(getDatasource(session, blgTabBase, tpSedeParams));
		if (dacDenuncia != null && dacDenuncia.getDesDatidescrinf2() != null) {
			String stringDatiDescrInf2 = dacDenuncia.getDesDatidescrinf2();
			if (stringDatiDescrInf2 == null)
				return;
			
			List<String> arrDatiDescrInf2 = Arrays.asList(stringDatiDescrInf2.split(splitParagraph));
			
			Map datiDescrInf2MapFromDac = new HashMap<>();
			
			for (String couple : arrDatiDescrInf2) {
				// A pair with nothing after '=' (e.g. "tipoLav=") gives a one-element array and is
				// skipped, so that field keeps its DTO default. If a key appears twice, the later
				// value overwrites the earlier one.
				String[] elem = couple.split("=");
				if (elem.length > 1) {
					String chiave = elem[0];
					String valore = elem[1];
					
					datiDescrInf2MapFromDac.put(chiave, valore);
				}
			}
			
			String valModoInfortunio = ((String)datiDescrInf2MapFromDac.get("modoInfortunio"));
			if (valModoInfortunio != null)
				dtoInfortunio2.setModoInfortunio(valModoInfortunio);
			
			String valDoveInfortunio = ((String)datiDescrInf2MapFromDac.get("doveInfortunio"));
			if (valDoveInfortunio != null)
				dtoInfortunio2.setDoveInfortunio(valDoveInfortunio);
			
			String valTipoLav = ((String)datiDescrInf2MapFromDac.get("tipoLav"));
			if (valTipoLav != null)
				dtoInfortunio2.setTipoLav(valTipoLav);
			
			String valFlgConsueto = ((String)datiDescrInf2MapFromDac.get("flgConsueto"));
			if (valFlgConsueto != null)
				dtoInfortunio2.setFlgConsueto(valFlgConsueto.equals("S") ? true : false);
			
			String valParticolareInf = ((String)datiDescrInf2MapFromDac.get("particolareInf"));
			if (valParticolareInf != null)
				dtoInfortunio2.setMomentoInf(valParticolareInf);
			
			String valImprevisto = ((String)datiDescrInf2MapFromDac.get("imprevisto"));
			if (valImprevisto != null)
				dtoInfortunio2.setImprevistoInf(valImprevisto);
			
			String valConseguenza = ((String)datiDescrInf2MapFromDac.get("conseguenza"));
			if (valConseguenza != null)
				dtoInfortunio2.setConseguenzaInf(valConseguenza);
			
			String valAltezza = ((String)datiDescrInf2MapFromDac.get("altezza"));
			// Throws NumberFormatException if the stored height is not a whole number.
			if (valAltezza != null)
				dtoInfortunio2.setAltezzaInf(Long.parseLong(valAltezza));
			
			// Turns a stored domain code back into the pkid of its GpxDACXtdominio row, matching
			// by system, group, cell and code value.
			String auxQuery = 
					"select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ? and  dac.xtcella.xtgruppo.codGruppo= ? " 
					+ " and dac.xtcella.codCella = ? and dac.codValore = ?";
			String valNatura = (String)datiDescrInf2MapFromDac.get("cmbNatura");
			try {
				if (valNatura != null) {
					//1°combo -TPNATURA natura della lesione -- cmbNatura
					List lstTpnatura = blgTabBase.readCollection(session, auxQuery, new Object[] {"INAIL", "DENINF", "TPNATURA", valNatura}).getList();
							
					// Takes the first matching row. If no row has that code, get(0) throws
					// IndexOutOfBoundsException, which is not one of the exceptions caught below.
					dtoInfortunio2.setCmbLesione(((GpxDACXtdominio)lstTpnatura.get(0)).getPkid());
				}
				valNatura = ((String)datiDescrInf2MapFromDac.get("altraNatura"));
				if (valNatura != null)
					dtoInfortunio2.setLesioneAltro(valNatura);
				
				valNatura = ((String)datiDescrInf2MapFromDac.get("cmbSede"));
				if (valNatura != null) {
					//2°combo -TPLESIONE sede della lesione //cmbSede
					List lstTpSede = blgTabBase.readCollection(session, auxQuery, new Object[] {"INAIL", "DENINF", "TPLESIONE", valNatura}).getList();
					dtoInfortunio2.setCmbSede(((GpxDACXtdominio)lstTpSede.get(0)).getPkid());
				}
			} catch (SagaException e) {
				// Both checked exceptions are rethrown as whatever MsgExceptionHandler.handle
				// returns.
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			valNatura = ((String)datiDescrInf2MapFromDac.get("altraSede"));
			if (valNatura != null)
				dtoInfortunio2.setLesioneAltrSede(valNatura);
			
			String valFlgInfoDisp = ((String)datiDescrInf2MapFromDac.get("flgInfoDisp"));
			// Unlike the other flags, this one is set explicitly to null when the key is absent.
			// That keeps "not answered" distinct from false.
			if (valFlgInfoDisp != null)
				dtoInfortunio2.setFlgCampiDisp(valFlgInfoDisp.equals("S"));
			else
				dtoInfortunio2.setFlgCampiDisp(null);
			
			String valFlgMorte = ((String)datiDescrInf2MapFromDac.get("flgMorte"));
			if (valFlgMorte != null)
				dtoInfortunio2.setFlgMorte1(valFlgMorte.equals("S"));
			
			String valFlgSembra = ((String)datiDescrInf2MapFromDac.get("flgSembra"));
			if (valFlgSembra != null)
				dtoInfortunio2.setFlgMorte2(valFlgSembra.equals("S"));
			
			String valFlgInabilita = ((String)datiDescrInf2MapFromDac.get("flgInabilita"));
			if (valFlgInabilita != null)
				dtoInfortunio2.setFlgInab(valFlgInabilita.equals("S"));
			
			String valGgInabilita = ((String)datiDescrInf2MapFromDac.get("ggInabilita"));
			// The stored text can be the literal word "null". It is treated like a missing key, so
			// parseLong does not fail on it.
			if (valGgInabilita != null && !valGgInabilita.equals("null"))
				dtoInfortunio2.setGiorniInab(Long.parseLong(valGgInabilita));
			
			String valGgEsito = ((String)datiDescrInf2MapFromDac.get("ggEsito"));
			if (valGgEsito != null && !valGgEsito.equals("null"))
				dtoInfortunio2.setGiorniEsito(Long.parseLong(valGgEsito));
			
			String valAltrePers = ((String)datiDescrInf2MapFromDac.get("altrePers"));
			if (valAltrePers != null)
				dtoInfortunio2.setPersoneLese(valAltrePers);
			
			String valComunicazioneDT = ((String)datiDescrInf2MapFromDac.get("comunicazioneDT"));
			if (valComunicazioneDT != null)
				dtoInfortunio2.setArt57Cfg(valComunicazioneDT);
		}
		
		dtoFrame.setDtoInfortunio2(dtoInfortunio2);
		
	}
	
	/**
	 * Reports whether the domain row with this pkid has code value "0". If no row is read, the
	 * result is false.
	 */
	public CdtDTOOptional<Boolean> isAltraNaturaSelected(AutCFGUserSession session, Long pkid) throws WebException {
		boolean esito = false;
		
		try {
			GpxDACXtdominio el = (GpxDACXtdominio) ((GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class)).read(session, new GpxDACXtdominio(), pkid);
			if (el != null && "0".equals(el.getCodValore())) {
				esito = true;
			}
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(esito);
	}
	
	/**
	 * Builds the pay-data tab. The type combo and the person, period and multiplier fields are
	 * filled unconditionally; the rest come from the INAIL info and from the report's stored pay
	 * text.
	 */
	private void loadTabDatiRetr(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDTOPerevpers dtoSelezionato, GpxDACInailinfo dacInailInfo, GpxDACDeninfortunio dacDenuncia) throws WebException {
		GpxDTODatiRetributivi dtoDatiRetr = new GpxDTODatiRetributivi();
		
		//drop-down filling for dati retributivi
		String auxQuery = 
		"select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ?"
				+ " and  dac.xtcella.codCella = ? order by dac.codValore";
		try {
			List<GpxDACXtdominio> lstTpRetrib = blgTabBase.readCollection(session, auxQuery, new Object[] {"INAIL", "TPRETR"}).getList();
			
			ArrayList<CdtDTOPkLite> ds = new ArrayList<CdtDTOPkLite>();
			if (lstTpRetrib != null && lstTpRetrib.size() > 0) {
				for (GpxDACXtdominio elem : lstTpRetrib) {
					CdtDTOPkLite dto = new CdtDTOPkLite();
					dto.setPkid(elem.getPkid());
					dto.setAsString(elem.toString());
					ds.add(dto);
				}
			}
			
			// Expects the selected event's raplav to be a GpxDTORaplav whose persona is a
			// GpxDTOPersona; otherwise a ClassCastException is thrown.
			dtoDatiRetr.setPkidPersona(((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato.getEventopers().getRaplav()).getPersona()).getPkid());
			dtoDatiRetr.setDataFine(dtoSelezionato.getDataFine());
			dtoDatiRetr.setDataInizio(dtoSelezionato.getDataInizio());
			
			dtoDatiRetr.setCmbRetribDatasource(ds);
			
			dtoDatiRetr.setQtaMoltPreGiur(Double.valueOf(dtoFrame.getDtoLavoratore().getQtaMoltPreGiur()));
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		
		if (dacInailInfo != null) {
			dtoDatiRetr.setFlgFeriecontr(dacInailInfo.getFlgFeriecontr());
			// When the INAIL info has no calculation type, "VOX" is preselected.
			dtoDatiRetr.setCmbCodTpcalcmensagg(dacInailInfo.getCodTpcalcmensagg() == null ? "VOX" : dacInailInfo.getCodTpcalcmensagg());
		}
		
		if (dacDenuncia != null && dacDenuncia.getDesDatiretributivi() != null) {
			String stringDatiRetr = dacDenuncia.getDesDatiretributivi();
			
			// An empty stored string leaves every pay field at its default.
			if (stringDatiRetr != null && !stringDatiRetr.equals("")) {
			
				List<String> arrDatiretr = Arrays.asList(stringDatiRetr.split(splitParagraph));
				
				Map datiRetrMapFromDac = new HashMap<>();
				
				for (String couple : arrDatiretr) {
					String[] elem = couple.split("=");
					if (elem.length > 1) {
						String key = elem[0];
						String val = elem[1];
						
						datiRetrMapFromDac.put(key, val);
					}
				}
				
				String valFlgDatiRetr = (String)datiRetrMapFromDac.get("flgDatiRetr");
				
				if (valFlgDatiRetr != null) {
					dtoDatiRetr.setFlgDatiRetr(valFlgDatiRetr.equals("S"));
					
					// The full-time pay fields are read only when flgDatiRetr is "S". With any
					// other value, stored amounts for those keys are ignored.
					if (valFlgDatiRetr.equals("S")) {
						
						String valtipoRetrib = (String)datiRetrMapFromDac.get("cmbTipoRetrib");
						if (valtipoRetrib != null) {
							try {
								String query = 
								"select dac from GpxDACXtdominio dac where dac.xtcella.xtgruppo.codSistema = ?"
										+ " and  dac.xtcella.codCella = ? and dac.codValore = ?";
								List<GpxDACXtdominio> list = blgTabBase.readCollection(session, query, new Object[] {"INAIL", "TPRETR", valtipoRetrib}).getList();
								
								dtoDatiRetr.setCmbRetrib(list.get(0).getPkid());
							} catch (SagaException e) {
								throw MsgExceptionHandler.handle(e);
							} catch (RemoteException e) {
								throw MsgExceptionHandler.handle(e);
							}
						}
						
						String valImpRetribuzione = (String)datiRetrMapFromDac.get("impRetribuzione");
						if (valImpRetribuzione != null) {
							// Amounts are parsed with Double.valueOf, so they must use '.' as the
							// decimal separator. A comma or other non-numeric text throws
							// NumberFormatException.
							dtoDatiRetr.setImportoRetr(Double.valueOf(valImpRetribuzione));
						}
						
						
						String valoreSett = (String)datiRetrMapFromDac.get("oreSett");
						if (valoreSett != null) {
							dtoDatiRetr.setOreSett(Long.valueOf(valoreSett));
						}
						
						String valImpRetOrariaMens = (String)datiRetrMapFromDac.get("impRetOrariaMens");
						if (valImpRetOrariaMens != null) {
							dtoDatiRetr.setRetrOraMens(Double.valueOf(valImpRetOrariaMens));
						}
						
						String valDtaDalVar = (String)datiRetrMapFromDac.get("dtaDalVar");
						if (valDtaDalVar != null) {
							
							// Stored dates use the ISO form, e.g. "2020-03-15".
							dtoDatiRetr.setData(CmnDateUtil.stringToDate(valDtaDalVar, "yyyy-MM-dd"));
						}
						
						String valImpLavStraord = (String)datiRetrMapFromDac.get("impLavStraord");
						if (valImpLavStraord != null) {
							dtoDatiRetr.setImporto1(Double.valueOf(valImpLavStraord));
						}
						
						String valImpFestDom = (String)datiRetrMapFromDac.get("impFestDom");
						if (valImpFestDom != null) {
							dtoDatiRetr.setImporto2(Double.valueOf(valImpFestDom));
						}
						
						String valImpNatura = (String)datiRetrMapFromDac.get("impNatura");
						if (valImpNatura != null) {
							dtoDatiRetr.setImporto3(Double.valueOf(valImpNatura));
						}
						
						String valImpDiaria = (String)datiRetrMapFromDac.get("impDiaria");
						if (valImpDiaria != null) {
							dtoDatiRetr.setImporto4(Double.valueOf(valImpDiaria));
						}
						
						String valImpIndMagg = (String)datiRetrMapFromDac.get("impIndMagg");
						if (valImpIndMagg != null) {
							dtoDatiRetr.setImporto5(Double.valueOf(valImpIndMagg));
						}
						
						String valImpFestSoppr = (String)datiRetrMapFromDac.get("impFestSoppr");
						if (valImpFestSoppr != null) {
							dtoDatiRetr.setImporto6(Double.valueOf(valImpFestSoppr));
						}
						
						String valPrcTredic = (String)datiRetrMapFromDac.get("prcTredic");
						if (valPrcTredic != null) {
							dtoDatiRetr.setPerc13(Double.valueOf(valPrcTredic));
						}
						
						String valImpTredic = (String)datiRetrMapFromDac.get("impTredic");
						if (valImpTredic != null) {
							dtoDatiRetr.setImporto13(Double.valueOf(valImpTredic));
						}
						
						String valPrcPremio = (String)datiRetrMapFromDac.get("prcPremio");
						if (valPrcPremio != null) {
							dtoDatiRetr.setPercPremio(Double.valueOf(valPrcPremio));
						}
						
						String valImpPremio = (String)datiRetrMapFromDac.get("impPremio");
						if (valImpPremio != null) {
							dtoDatiRetr.setImportoPremio(Double.valueOf(valImpPremio));
						}
						
						String valPrcMensAgg = (String)datiRetrMapFromDac.get("prcMensAgg");
						if (valPrcMensAgg != null) {
							dtoDatiRetr.setPercMensAgg(Double.valueOf(valPrcMensAgg));
						}
						
						String valImpMensAgg = (String)datiRetrMapFromDac.get("impMensAgg");
						if (valImpMensAgg != null) {
							dtoDatiRetr.setImportoMensAgg(Double.valueOf(valImpMensAgg));
						}
						
						String valPrcFerie = (String)datiRetrMapFromDac.get("prcFerie");
						if (valPrcFerie != null) {
							dtoDatiRetr.setPercFerie(Double.valueOf(valPrcFerie));
						}
						
						String valGgFerie = (String)datiRetrMapFromDac.get("ggFerie");
						if (valGgFerie != null) {
							dtoDatiRetr.setGiorniFerie(Long.valueOf(valGgFerie));
						}
						
						String valPrcMaggOmni = (String)datiRetrMapFromDac.get("prcMaggOmni");
						if (valPrcMaggOmni != null) {
							dtoDatiRetr.setPercMaggiorazione(Double.valueOf(valPrcMaggOmni));
						}
						
					}
				}

				//dati relativi al part-time
				
				String valFlgDatiRetrPT = (String)datiRetrMapFromDac.get("flgDatiRetrPT");
				
				if (valFlgDatiRetrPT != null) {
					dtoDatiRetr.setFlgDatiRetr2(valFlgDatiRetrPT.equals("S"));
					
					if (valFlgDatiRetrPT.equals("S")) {
						
						String valFlgLavoroFlex = (String)datiRetrMapFromDac.get("flgLavoroFlex");
						if (valFlgLavoroFlex != null) {
							dtoDatiRetr.setFlgFless(valFlgLavoroFlex.equals("S"));
						}
						
						String valFlgLavoroElastico = (String)datiRetrMapFromDac.get("flgLavoroElastico");
						if (valFlgLavoroElastico != null) {
							dtoDatiRetr.setFlgElas(valFlgLavoroElastico.equals("S"));
						}
						
						String valPattuito = (String)datiRetrMapFromDac.get("pattuito");
						if (valPattuito != null) {
							dtoDatiRetr.setCondizioni(valPattuito);
						}
						
						String valOreAnnueTP = (String)datiRetrMapFromDac.get("oreAnnueTP");
						if (valOreAnnueTP != null) {
							dtoDatiRetr.setOreAnnueCCNL(Long.valueOf(valOreAnnueTP));
						}
						
						String valRetrAnnuaTP = (String)datiRetrMapFromDac.get("retrAnnuaTP");
						if (valRetrAnnuaTP != null) {
							dtoDatiRetr.setRetrbCCNL(Double.valueOf(valRetrAnnuaTP));
						}
						
						String valOreSettTP = (String)datiRetrMapFromDac.get("oreSettTP");
						if (valOreSettTP != null) {
							// This value goes through Integer.valueOf, while the neighbouring hour
							// fields use Long.valueOf.
							dtoDatiRetr.setOre1(Integer.valueOf(valOreSettTP));
						}
						
						
						String valOreSettSuppl = (String)datiRetrMapFromDac.get("oreSettSuppl");
						if (valOreSettSuppl != null) {
							dtoDatiRetr.setOre2(Long.valueOf(valOreSettSuppl));
						}
						
						
						String valOreSettSupplEff = (String)datiRetrMapFromDac.get("oreSettSupplEff");
						if (valOreSettSupplEff != null) {
							dtoDatiRetr.setOre3(Long.valueOf(valOreSettSupplEff));
						}
						
						
						String valImpLavStraordPT = (String)datiRetrMapFromDac.get("impLavStraordPT");
						if (valImpLavStraordPT != null) {
							dtoDatiRetr.setOre4(Long.valueOf(valImpLavStraordPT));
						}
						
						String valAltroLavoro1 = (String)datiRetrMapFromDac.get("altroLavoro1");
						if (valAltroLavoro1 != null) {
							dtoDatiRetr.setTxtArea1(valAltroLavoro1);
						}
						
						String valOAltroLavoro2 = (String)datiRetrMapFromDac.get("altroLavoro2");
						if (valOAltroLavoro2 != null) {
							dtoDatiRetr.setTxtArea2(valOAltroLavoro2);
						}
					}
				}
			}

		}
		// The tab is set on the frame even when both the INAIL info and the report are null.
		dtoFrame.setDtoDatiRetr(dtoDatiRetr);
		
	}
	
	
	
}
