package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVeicoli;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class GpxDenInfortunioConnector {

	/**
	 * The MapStruct-generated mapper is obtained once per connector instance and reused for every
	 * comune conversion.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * String.split treats its argument as a regex. "§" has no special meaning there, so it splits
	 * on the literal character.
	 */
	private static final String splitParagraph = String.valueOf(new Character('\u00a7')); //carattere "§"

	/**
	 * Turns the §-separated key=value text from dacDenuncia.getDesDativeicoli() into a
	 * GpxDTOVeicoli covering vehicles 1 to 5. Example: "targa1=AB000CD§cap1=12345" sets only
	 * targa1 and cap1. Keys that are absent leave their DTO fields untouched. dtoFrame must be
	 * non-null because it is written unconditionally at the end.
	 */
	private void loadTabVeicoli(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDACDeninfortunio dacDenuncia) throws WebException {

		// The DTO is created before any checks, so a null dacDenuncia, a null string or an empty
		// string still ends with an empty, non-null GpxDTOVeicoli on dtoFrame.
		GpxDTOVeicoli dtoVeicoli = new GpxDTOVeicoli();

		if ((dacDenuncia != null) && (dacDenuncia.getDesDativeicoli() != null)) {
			String stringDatiVeicoli = dacDenuncia.getDesDativeicoli();
			if ((stringDatiVeicoli != null) && (!stringDatiVeicoli.equals(""))) {

				// coppie chiave=valore separate dal carattere "§"
				List<String> arrDatiVeicoli = Arrays.asList(stringDatiVeicoli.split(splitParagraph));
				// Every value put here comes from String.split, which is why each get below can be
				// cast to String.
				Map datiVeicoliMapFromDac = new HashMap();
				for (String couple : arrDatiVeicoli) {

					// Only the first two pieces are kept, so a value that itself contains "=" is
					// cut short: "indirizzo1=a=b" stores "a". A piece with no "=", or with an
					// empty value such as "cap1=", splits to one element because trailing empty
					// strings are dropped, so it is skipped. Keys are not trimmed, so " targa1"
					// will not match "targa1" below. A repeated key keeps its last value.
					String[] elem = couple.split("=");
					if (elem.length > 1) {
						String key = elem[0];
						String val = elem[1];
						datiVeicoliMapFromDac.put(key,val);
						continue;
					}
				}

				// The three placeholders are bound in array order: comune name to des, cap to cap,
				// and ISTAT code as a Long to cod. Every readCollection call below builds its
				// array in that order. The pkid = hcod condition limits the match to rows whose
				// pkid equals their hcod.
				String sel = "select dac from TerDACComuni dac where dac.des = ? and dac.cap = ? and dac.cod = ? and dac.pkid = dac.hcod";

				String valTarga1 = (String) datiVeicoliMapFromDac.get("targa1");
				if (valTarga1 != null) {
					dtoVeicoli.setTarga1(valTarga1);
				}
				// The key compagniaAss1 feeds setAssicurazione1.
				String valCompagniaAss1 = (String) datiVeicoliMapFromDac.get("compagniaAss1");
				if (valCompagniaAss1 != null) {
					dtoVeicoli.setAssicurazione1(valCompagniaAss1);
				}
				// The key is "desAutoritaPS1" but the setter is setNomeAutorita1. The key names
				// stored in the text and the DTO setter names differ in several places, so both
				// sides must be kept in step.
				String valAutoritaPS1 = (String) datiVeicoliMapFromDac.get("desAutoritaPS1");
				if (valAutoritaPS1 != null) {
					dtoVeicoli.setNomeAutorita1(valAutoritaPS1);
				}
				String valCognome1 = (String) datiVeicoliMapFromDac.get("cognome1");
				if (valCognome1 != null) {
					dtoVeicoli.setCognome1(valCognome1);
				}
				String valNome1 = (String) datiVeicoliMapFromDac.get("nome1");
				if (valNome1 != null) {
					dtoVeicoli.setNome1(valNome1);
				}
				String valcap1 = (String) datiVeicoliMapFromDac.get("cap1");
				if (valcap1 != null) {
					dtoVeicoli.setCap1(valcap1);
				}
				// The ISTAT code is kept as text in the DTO. It is parsed to Long only for the
				// comune lookup further down.
				String valIstat1 = (String) datiVeicoliMapFromDac.get("istat1");
				if (valIstat1 != null) {
					dtoVeicoli.setIstat1(valIstat1);
				}
				String valNazione1 = (String) datiVeicoliMapFromDac.get("nazione1");
				if (valNazione1 != null) {
					// The match is exact and case-sensitive. "IT" sets the nation label and skips
					// the comune lookup entirely. Any other value leaves nazione1 unset and
					// resolves comune1 through sel instead. The same rule holds for every nazione
					// and nazioneProp key below.
					if (valNazione1.equals("IT")) {
						dtoVeicoli.setNazione1("ITALIA");
					} else {
						String valComune1 = (String) datiVeicoliMapFromDac.get("comune1");
						if (valComune1 != null) {
							try {
								// Long.valueOf throws NumberFormatException when istat1 is absent
								// or not numeric. Only SagaException and RemoteException are
								// caught here, so that exception leaves the whole method and
								// dtoFrame is never given a veicoli DTO. valcap1 is passed even
								// when cap1 is absent.
								TerDACComuni dacCom1 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune1, valcap1, Long.valueOf(valIstat1)}).getFirstDAC();
								// The DAC is converted to the lite DTO through the MapStruct
								// mapper held by this connector.
								dtoVeicoli.setComune1(cdtMapper.toCdtDTOPkLite(dacCom1));
							} catch (SagaException e) {
								dtoVeicoli.setComune1(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune1(null);
							}
						}
					}
				}
				String valIndirizzo1 = (String) datiVeicoliMapFromDac.get("indirizzo1");
				if (valIndirizzo1 != null) {
					dtoVeicoli.setIndirizzo1(valIndirizzo1);
				}
				// The key prefisso1 feeds setPref1, and the key telefono1 feeds setTel1.
				String valPrefisso1 = (String) datiVeicoliMapFromDac.get("prefisso1");
				if (valPrefisso1 != null) {
					dtoVeicoli.setPref1(valPrefisso1);
				}
				String valTelefono1 = (String) datiVeicoliMapFromDac.get("telefono1");
				if (valTelefono1 != null) {
					dtoVeicoli.setTel1(valTelefono1);
				}
				// Keys ending in "Prop" fill the setters named "Altro". The same key-to-setter
				// renaming applies to nome, ragSoc, cap, istat, nazione, comune, indirizzo,
				// prefisso and telefono.
				String valCognomeProp1 = (String) datiVeicoliMapFromDac.get("cognomeProp1");
				if (valCognomeProp1 != null) {
					dtoVeicoli.setCognomeAltro1(valCognomeProp1);
				}
				String valNomeProp1 = (String) datiVeicoliMapFromDac.get("nomeProp1");
				if (valNomeProp1 != null) {
					dtoVeicoli.setNomeAltro1(valNomeProp1);
				}
				String valRagSoc1 = (String) datiVeicoliMapFromDac.get("ragSoc1");
				if (valRagSoc1 != null) {
					dtoVeicoli.setRagSocAltro1(valRagSoc1);
				}
				String valcapProp1 = (String) datiVeicoliMapFromDac.get("capProp1");
				if (valcapProp1 != null) {
					dtoVeicoli.setCapAltro1(valcapProp1);
				}
				String valIstatProp1 = (String) datiVeicoliMapFromDac.get("istatProp1");
				if (valIstatProp1 != null) {
					dtoVeicoli.setIstatAltro1(valIstatProp1);
				}
				String valNazioneProp1 = (String) datiVeicoliMapFromDac.get("nazioneProp1");
				if (valNazioneProp1 != null) {
					if (valNazioneProp1.equals("IT")) {
						dtoVeicoli.setNazioneAltro1("ITALIA");
					} else {
						String valComuneProp1 = (String) datiVeicoliMapFromDac.get("comuneProp1");
						if (valComuneProp1 != null) {
							try {
								// The owner's comune is resolved from capProp1 and istatProp1, not
								// from the driver's cap1 and istat1. Driver and owner addresses
								// are looked up independently.
								TerDACComuni dacComProp1 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp1, valcapProp1, Long.valueOf(valIstatProp1)}).getFirstDAC();
								dtoVeicoli.setComuneAltro1(cdtMapper.toCdtDTOPkLite(dacComProp1));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro1(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro1(null);
							}
						}
					}
				}
				String valIndirizzoProp1 = (String) datiVeicoliMapFromDac.get("indirizzoProp1");
				if (valIndirizzoProp1 != null) {
					dtoVeicoli.setIndirizzoAltro1(valIndirizzoProp1);
				}
				String valPrefissoProp1 = (String) datiVeicoliMapFromDac.get("prefissoProp1");
				if (valPrefissoProp1 != null) {
					dtoVeicoli.setPrefAltro1(valPrefissoProp1);
				}
				String valTelefonoProp1 = (String) datiVeicoliMapFromDac.get("telefonoProp1");
				if (valTelefonoProp1 != null) {
					dtoVeicoli.setTelAltro1(valTelefonoProp1);
				}


				// Vehicle 2 repeats the vehicle 1 block with suffix 2 on every key and setter. The
				// suffix in the keys and the suffix in the setters must change together.
				String valTarga2 = (String) datiVeicoliMapFromDac.get("targa2");
				if (valTarga2 != null) {
					dtoVeicoli.setTarga2(valTarga2);
				}
				String valCompagniaAss2 = (String) datiVeicoliMapFromDac.get("compagniaAss2");
				if (valCompagniaAss2 != null) {
					dtoVeicoli.setAssicurazione2(valCompagniaAss2);
				}
				String valAutoritaPS2 = (String) datiVeicoliMapFromDac.get("desAutoritaPS2");
				if (valAutoritaPS2 != null) {
					dtoVeicoli.setNomeAutorita2(valAutoritaPS2);
				}
				String valCognome2 = (String) datiVeicoliMapFromDac.get("cognome2");
				if (valCognome2 != null) {
					dtoVeicoli.setCognome2(valCognome2);
				}
				String valNome2 = (String) datiVeicoliMapFromDac.get("nome2");
				if (valNome2 != null) {
					dtoVeicoli.setNome2(valNome2);
				}
				String valcap2 = (String) datiVeicoliMapFromDac.get("cap2");
				if (valcap2 != null) {
					dtoVeicoli.setCap2(valcap2);
				}
				String valIstat2 = (String) datiVeicoliMapFromDac.get("istat2");
				if (valIstat2 != null) {
					dtoVeicoli.setIstat2(valIstat2);
				}
				String valNazione2 = (String) datiVeicoliMapFromDac.get("nazione2");
				if (valNazione2 != null) {
					if (valNazione2.equals("IT")) {
						dtoVeicoli.setNazione2("ITALIA");
					} else {
						String valComune2 = (String) datiVeicoliMapFromDac.get("comune2");
						if (valComune2 != null) {
							try {
								TerDACComuni dacCom2 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune2, valcap2, Long.valueOf(valIstat2)}).getFirstDAC();
								dtoVeicoli.setComune2(cdtMapper.toCdtDTOPkLite(dacCom2));
							} catch (SagaException e) {
								dtoVeicoli.setComune2(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune2(null);
							}
						}
					}
				}
				String valIndirizzo2 = (String) datiVeicoliMapFromDac.get("indirizzo2");
				if (valIndirizzo2 != null) {
					dtoVeicoli.setIndirizzo2(valIndirizzo2);
				}
				String valPrefisso2 = (String) datiVeicoliMapFromDac.get("prefisso2");
				if (valPrefisso2 != null) {
					dtoVeicoli.setPref2(valPrefisso2);
				}
				String valTelefono2 = (String) datiVeicoliMapFromDac.get("telefono2");
				if (valTelefono2 != null) {
					dtoVeicoli.setTel2(valTelefono2);
				}
				String valCognomeProp2 = (String) datiVeicoliMapFromDac.get("cognomeProp2");
				if (valCognomeProp2 != null) {
					dtoVeicoli.setCognomeAltro2(valCognomeProp2);
				}
				String valNomeProp2 = (String) datiVeicoliMapFromDac.get("nomeProp2");
				if (valNomeProp2 != null) {
					dtoVeicoli.setNomeAltro2(valNomeProp2);
				}
				String valRagSoc2 = (String) datiVeicoliMapFromDac.get("ragSoc2");
				if (valRagSoc2 != null) {
					dtoVeicoli.setRagSocAltro2(valRagSoc2);
				}
				String valcapProp2 = (String) datiVeicoliMapFromDac.get("capProp2");
				if (valcapProp2 != null) {
					dtoVeicoli.setCapAltro2(valcapProp2);
				}
				String valIstatProp2 = (String) datiVeicoliMapFromDac.get("istatProp2");
				if (valIstatProp2 != null) {
					dtoVeicoli.setIstatAltro2(valIstatProp2);
				}
				String valNazioneProp2 = (String) datiVeicoliMapFromDac.get("nazioneProp2");
				if (valNazioneProp2 != null) {
					if (valNazioneProp2.equals("IT")) {
						dtoVeicoli.setNazioneAltro2("ITALIA");
					} else {
						String valComuneProp2 = (String) datiVeicoliMapFromDac.get("comuneProp2");
						if (valComuneProp2 != null) {
							try {
								TerDACComuni dacComProp2 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp2, valcapProp2, Long.valueOf(valIstatProp2)}).getFirstDAC();
								dtoVeicoli.setComuneAltro2(cdtMapper.toCdtDTOPkLite(dacComProp2));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro2(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro2(null);
							}
						}
					}
				}
				String valIndirizzoProp2 = (String) datiVeicoliMapFromDac.get("indirizzoProp2");
				if (valIndirizzoProp2 != null) {
					dtoVeicoli.setIndirizzoAltro2(valIndirizzoProp2);
				}
				String valPrefissoProp2 = (String) datiVeicoliMapFromDac.get("prefissoProp2");
				if (valPrefissoProp2 != null) {
					dtoVeicoli.setPrefAltro2(valPrefissoProp2);
				}
				String valTelefonoProp2 = (String) datiVeicoliMapFromDac.get("telefonoProp2");
				if (valTelefonoProp2 != null) {
					dtoVeicoli.setTelAltro2(valTelefonoProp2);
				}


				// Vehicle 3 has the same layout with suffix 3.
				String valTarga3 = (String) datiVeicoliMapFromDac.get("targa3");
				if (valTarga3 != null) {
					dtoVeicoli.setTarga3(valTarga3);
				}
				String valCompagniaAss3 = (String) datiVeicoliMapFromDac.get("compagniaAss3");
				if (valCompagniaAss3 != null) {
					dtoVeicoli.setAssicurazione3(valCompagniaAss3);
				}
				String valAutoritaPS3 = (String) datiVeicoliMapFromDac.get("desAutoritaPS3");
				if (valAutoritaPS3 != null) {
					dtoVeicoli.setNomeAutorita3(valAutoritaPS3);
				}
				String valCognome3 = (String) datiVeicoliMapFromDac.get("cognome3");
				if (valCognome3 != null) {
					dtoVeicoli.setCognome3(valCognome3);
				}
				String valNome3 = (String) datiVeicoliMapFromDac.get("nome3");
				if (valNome3 != null) {
					dtoVeicoli.setNome3(valNome3);
				}
				String valcap3 = (String) datiVeicoliMapFromDac.get("cap3");
				if (valcap3 != null) {
					dtoVeicoli.setCap3(valcap3);
				}
				String valIstat3 = (String) datiVeicoliMapFromDac.get("istat3");
				if (valIstat3 != null) {
					dtoVeicoli.setIstat3(valIstat3);
				}
				String valNazione3 = (String) datiVeicoliMapFromDac.get("nazione3");
				if (valNazione3 != null) {
					if (valNazione3.equals("IT")) {
						dtoVeicoli.setNazione3("ITALIA");
					} else {
						String valComune3 = (String) datiVeicoliMapFromDac.get("comune3");
						if (valComune3 != null) {
							try {
								TerDACComuni dacCom3 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune3, valcap3, Long.valueOf(valIstat3)}).getFirstDAC();
								dtoVeicoli.setComune3(cdtMapper.toCdtDTOPkLite(dacCom3));
							} catch (SagaException e) {
								dtoVeicoli.setComune3(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune3(null);
							}
						}
					}
				}
				String valIndirizzo3 = (String) datiVeicoliMapFromDac.get("indirizzo3");
				if (valIndirizzo3 != null) {
					dtoVeicoli.setIndirizzo3(valIndirizzo3);
				}
				String valPrefisso3 = (String) datiVeicoliMapFromDac.get("prefisso3");
				if (valPrefisso3 != null) {
					dtoVeicoli.setPref3(valPrefisso3);
				}
				String valTelefono3 = (String) datiVeicoliMapFromDac.get("telefono3");
				if (valTelefono3 != null) {
					dtoVeicoli.setTel3(valTelefono3);
				}
				String valCognomeProp3 = (String) datiVeicoliMapFromDac.get("cognomeProp3");
				if (valCognomeProp3 != null) {
					dtoVeicoli.setCognomeAltro3(valCognomeProp3);
				}
				String valNomeProp3 = (String) datiVeicoliMapFromDac.get("nomeProp3");
				if (valNomeProp3 != null) {
					dtoVeicoli.setNomeAltro3(valNomeProp3);
				}
				String valRagSoc3 = (String) datiVeicoliMapFromDac.get("ragSoc3");
				if (valRagSoc3 != null) {
					dtoVeicoli.setRagSocAltro3(valRagSoc3);
				}
				String valcapProp3 = (String) datiVeicoliMapFromDac.get("capProp3");
				if (valcapProp3 != null) {
					dtoVeicoli.setCapAltro3(valcapProp3);
				}
				String valIstatProp3 = (String) datiVeicoliMapFromDac.get("istatProp3");
				if (valIstatProp3 != null) {
					dtoVeicoli.setIstatAltro3(valIstatProp3);
				}
				String valNazioneProp3 = (String) datiVeicoliMapFromDac.get("nazioneProp3");
				if (valNazioneProp3 != null) {
					if (valNazioneProp3.equals("IT")) {
						dtoVeicoli.setNazioneAltro3("ITALIA");
					} else {
						String valComuneProp3 = (String) datiVeicoliMapFromDac.get("comuneProp3");
						if (valComuneProp3 != null) {
							try {
								TerDACComuni dacComProp3 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp3, valcapProp3, Long.valueOf(valIstatProp3)}).getFirstDAC();
								dtoVeicoli.setComuneAltro3(cdtMapper.toCdtDTOPkLite(dacComProp3));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro3(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro3(null);
							}
						}
					}
				}
				String valIndirizzoProp3 = (String) datiVeicoliMapFromDac.get("indirizzoProp3");
				if (valIndirizzoProp3 != null) {
					dtoVeicoli.setIndirizzoAltro3(valIndirizzoProp3);
				}
				String valPrefissoProp3 = (String) datiVeicoliMapFromDac.get("prefissoProp3");
				if (valPrefissoProp3 != null) {
					dtoVeicoli.setPrefAltro3(valPrefissoProp3);
				}
				String valTelefonoProp3 = (String) datiVeicoliMapFromDac.get("telefonoProp3");
				if (valTelefonoProp3 != null) {
					dtoVeicoli.setTelAltro3(valTelefonoProp3);
				}


				// Vehicle 4 has the same layout with suffix 4.
				String valTarga4 = (String) datiVeicoliMapFromDac.get("targa4");
				if (valTarga4 != null) {
					dtoVeicoli.setTarga4(valTarga4);
				}
				String valCompagniaAss4 = (String) datiVeicoliMapFromDac.get("compagniaAss4");
				if (valCompagniaAss4 != null) {
					dtoVeicoli.setAssicurazione4(valCompagniaAss4);
				}
				String valAutoritaPS4 = (String) datiVeicoliMapFromDac.get("desAutoritaPS4");
				if (valAutoritaPS4 != null) {
					dtoVeicoli.setNomeAutorita4(valAutoritaPS4);
				}
				String valCognome4 = (String) datiVeicoliMapFromDac.get("cognome4");
				if (valCognome4 != null) {
					dtoVeicoli.setCognome4(valCognome4);
				}
				String valNome4 = (String) datiVeicoliMapFromDac.get("nome4");
				if (valNome4 != null) {
					dtoVeicoli.setNome4(valNome4);
				}
				String valcap4 = (String) datiVeicoliMapFromDac.get("cap4");
				if (valcap4 != null) {
					dtoVeicoli.setCap4(valcap4);
				}
				String valIstat4 = (String) datiVeicoliMapFromDac.get("istat4");
				if (valIstat4 != null) {
					dtoVeicoli.setIstat4(valIstat4);
				}
				String valNazione4 = (String) datiVeicoliMapFromDac.get("nazione4");
				if (valNazione4 != null) {
					if (valNazione4.equals("IT")) {
						dtoVeicoli.setNazione4("ITALIA");
					} else {
						String valComune4 = (String) datiVeicoliMapFromDac.get("comune4");
						if (valComune4 != null) {
							try {
								TerDACComuni dacCom4 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune4, valcap4, Long.valueOf(valIstat4)}).getFirstDAC();
								dtoVeicoli.setComune4(cdtMapper.toCdtDTOPkLite(dacCom4));
							} catch (SagaException e) {
								dtoVeicoli.setComune4(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune4(null);
							}
						}
					}
				}
				String valIndirizzo4 = (String) datiVeicoliMapFromDac.get("indirizzo4");
				if (valIndirizzo4 != null) {
					dtoVeicoli.setIndirizzo4(valIndirizzo4);
				}
				String valPrefisso4 = (String) datiVeicoliMapFromDac.get("prefisso4");
				if (valPrefisso4 != null) {
					dtoVeicoli.setPref4(valPrefisso4);
				}
				String valTelefono4 = (String) datiVeicoliMapFromDac.get("telefono4");
				if (valTelefono4 != null) {
					dtoVeicoli.setTel4(valTelefono4);
				}
				String valCognomeProp4 = (String) datiVeicoliMapFromDac.get("cognomeProp4");
				if (valCognomeProp4 != null) {
					dtoVeicoli.setCognomeAltro4(valCognomeProp4);
				}
				String valNomeProp4 = (String) datiVeicoliMapFromDac.get("nomeProp4");
				if (valNomeProp4 != null) {
					dtoVeicoli.setNomeAltro4(valNomeProp4);
				}
				String valRagSoc4 = (String) datiVeicoliMapFromDac.get("ragSoc4");
				if (valRagSoc4 != null) {
					dtoVeicoli.setRagSocAltro4(valRagSoc4);
				}
				String valcapProp4 = (String) datiVeicoliMapFromDac.get("capProp4");
				if (valcapProp4 != null) {
					dtoVeicoli.setCapAltro4(valcapProp4);
				}
				String valIstatProp4 = (String) datiVeicoliMapFromDac.get("istatProp4");
				if (valIstatProp4 != null) {
					dtoVeicoli.setIstatAltro4(valIstatProp4);
				}
				String valNazioneProp4 = (String) datiVeicoliMapFromDac.get("nazioneProp4");
				if (valNazioneProp4 != null) {
					if (valNazioneProp4.equals("IT")) {
						dtoVeicoli.setNazioneAltro4("ITALIA");
					} else {
						String valComuneProp4 = (String) datiVeicoliMapFromDac.get("comuneProp4");
						if (valComuneProp4 != null) {
							try {
								TerDACComuni dacComProp4 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp4, valcapProp4, Long.valueOf(valIstatProp4)}).getFirstDAC();
								dtoVeicoli.setComuneAltro4(cdtMapper.toCdtDTOPkLite(dacComProp4));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro4(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro4(null);
							}
						}
					}
				}
				String valIndirizzoProp4 = (String) datiVeicoliMapFromDac.get("indirizzoProp4");
				if (valIndirizzoProp4 != null) {
					dtoVeicoli.setIndirizzoAltro4(valIndirizzoProp4);
				}
				String valPrefissoProp4 = (String) datiVeicoliMapFromDac.get("prefissoProp4");
				if (valPrefissoProp4 != null) {
					dtoVeicoli.setPrefAltro4(valPrefissoProp4);
				}
				String valTelefonoProp4 = (String) datiVeicoliMapFromDac.get("telefonoProp4");
				if (valTelefonoProp4 != null) {
					dtoVeicoli.setTelAltro4(valTelefonoProp4);
				}


				// Vehicle 5 has the same layout with suffix 5. Keys numbered above 5 are read into
				// the map but never used.
				String valTarga5 = (String) datiVeicoliMapFromDac.get("targa5");
				if (valTarga5 != null) {
					dtoVeicoli.setTarga5(valTarga5);
				}
				String valCompagniaAss5 = (String) datiVeicoliMapFromDac.get("compagniaAss5");
				if (valCompagniaAss5 != null) {
					dtoVeicoli.setAssicurazione5(valCompagniaAss5);
				}
				String valAutoritaPS5 = (String) datiVeicoliMapFromDac.get("desAutoritaPS5");
				if (valAutoritaPS5 != null) {
					dtoVeicoli.setNomeAutorita5(valAutoritaPS5);
				}
				String valCognome5 = (String) datiVeicoliMapFromDac.get("cognome5");
				if (valCognome5 != null) {
					dtoVeicoli.setCognome5(valCognome5);
				}
				String valNome5 = (String) datiVeicoliMapFromDac.get("nome5");
				if (valNome5 != null) {
					dtoVeicoli.setNome5(valNome5);
				}
				String valcap5 = (String) datiVeicoliMapFromDac.get("cap5");
				if (valcap5 != null) {
					dtoVeicoli.setCap5(valcap5);
				}
				String valIstat5 = (String) datiVeicoliMapFromDac.get("istat5");
				if (valIstat5 != null) {
					dtoVeicoli.setIstat5(valIstat5);
				}
				String valNazione5 = (String) datiVeicoliMapFromDac.get("nazione5");
				if (valNazione5 != null) {
					if (valNazione5.equals("IT")) {
						dtoVeicoli.setNazione5("ITALIA");
					} else {
						String valComune5 = (String) datiVeicoliMapFromDac.get("comune5");
						if (valComune5 != null) {
							try {
								TerDACComuni dacCom5 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComune5, valcap5, Long.valueOf(valIstat5)}).getFirstDAC();
								dtoVeicoli.setComune5(cdtMapper.toCdtDTOPkLite(dacCom5));
							} catch (SagaException e) {
								dtoVeicoli.setComune5(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComune5(null);
							}
						}
					}
				}
				String valIndirizzo5 = (String) datiVeicoliMapFromDac.get("indirizzo5");
				if (valIndirizzo5 != null) {
					dtoVeicoli.setIndirizzo5(valIndirizzo5);
				}
				String valPrefisso5 = (String) datiVeicoliMapFromDac.get("prefisso5");
				if (valPrefisso5 != null) {
					dtoVeicoli.setPref5(valPrefisso5);
				}
				String valTelefono5 = (String) datiVeicoliMapFromDac.get("telefono5");
				if (valTelefono5 != null) {
					dtoVeicoli.setTel5(valTelefono5);
				}
				String valCognomeProp5 = (String) datiVeicoliMapFromDac.get("cognomeProp5");
				if (valCognomeProp5 != null) {
					dtoVeicoli.setCognomeAltro5(valCognomeProp5);
				}
				String valNomeProp5 = (String) datiVeicoliMapFromDac.get("nomeProp5");
				if (valNomeProp5 != null) {
					dtoVeicoli.setNomeAltro5(valNomeProp5);
				}
				String valRagSoc5 = (String) datiVeicoliMapFromDac.get("ragSoc5");
				if (valRagSoc5 != null) {
					dtoVeicoli.setRagSocAltro5(valRagSoc5);
				}
				String valcapProp5 = (String) datiVeicoliMapFromDac.get("capProp5");
				if (valcapProp5 != null) {
					dtoVeicoli.setCapAltro5(valcapProp5);
				}
				String valIstatProp5 = (String) datiVeicoliMapFromDac.get("istatProp5");
				if (valIstatProp5 != null) {
					dtoVeicoli.setIstatAltro5(valIstatProp5);
				}
				String valNazioneProp5 = (String) datiVeicoliMapFromDac.get("nazioneProp5");
				if (valNazioneProp5 != null) {
					if (valNazioneProp5.equals("IT")) {
						dtoVeicoli.setNazioneAltro5("ITALIA");
					} else {
						String valComuneProp5 = (String) datiVeicoliMapFromDac.get("comuneProp5");
						if (valComuneProp5 != null) {
							try {
								TerDACComuni dacComProp5 = (TerDACComuni) blgTabBase.readCollection(session, sel, new Object[]{valComuneProp5, valcapProp5, Long.valueOf(valIstatProp5)}).getFirstDAC();
								dtoVeicoli.setComuneAltro5(cdtMapper.toCdtDTOPkLite(dacComProp5));
							} catch (SagaException e) {
								dtoVeicoli.setComuneAltro5(null);
							} catch (RemoteException e) {
								dtoVeicoli.setComuneAltro5(null);
							}
						}
					}
				}
				String valIndirizzoProp5 = (String) datiVeicoliMapFromDac.get("indirizzoProp5");
				if (valIndirizzoProp5 != null) {
					dtoVeicoli.setIndirizzoAltro5(valIndirizzoProp5);
				}
				String valPrefissoProp5 = (String) datiVeicoliMapFromDac.get("prefissoProp5");
				if (valPrefissoProp5 != null) {
					dtoVeicoli.setPrefAltro5(valPrefissoProp5);
				}
				String valTelefonoProp5 = (String) datiVeicoliMapFromDac.get("telefonoProp5");
				if (valTelefonoProp5 != null) {
					dtoVeicoli.setTelAltro5(valTelefonoProp5);
				}

			}
		}
		// This runs on every path that returns normally, replacing any veicoli DTO dtoFrame
		// already held.
		dtoFrame.setDtoVeicoli(dtoVeicoli);

	}

}
