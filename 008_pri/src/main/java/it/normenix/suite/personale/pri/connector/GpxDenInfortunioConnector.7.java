package it.normenix.suite.personale.pri.connector;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTestimoni;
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

/**
 * Connector that fills the report frame's witness DTO from the text field of the report DAC.
 */
public class GpxDenInfortunioConnector {

    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    /**
     * '§' is not a regex metacharacter, so split() below treats it as a literal separator.
     */
    private static final String splitParagraph = String.valueOf (new Character('§'));

    /**
     * Reads the witness data stored as "key=value" pairs, separated by '§', in the report's
     * text field and copies each witness's name, address, phone and municipality into the
     * witness DTO of the frame.
     */
    private void loadTabTestimoni(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODenInfortunio dtoFrame, GpxDACDeninfortunio dacDenuncia)
            throws WebException {
        // Created before any check so the frame always gets a non-null witness DTO, empty when the
        // report or its text is missing.
        GpxDTOTestimoni dtoTestimoni = new GpxDTOTestimoni();
        if(dacDenuncia != null && dacDenuncia.getDesDatitestimoni() != null) {
            String stringDatiTestimoni = dacDenuncia.getDesDatitestimoni();
            if(stringDatiTestimoni != null && !stringDatiTestimoni.equals("")) {
                // split() drops trailing empty strings, so a text ending in '§' adds no empty
                // entries.
                List<String> arrDatiTestimoni = Arrays.asList(stringDatiTestimoni.split(splitParagraph));
                Map datiTestimoniMapFromDac = new HashMap();
                for (String couple : arrDatiTestimoni){
                    // Only the first two parts are kept. "nome1=Anna" gives key "nome1" and value
                    // "Anna", but "indirizzo1=a=b" stores only "a". An entry with nothing after
                    // '=' splits into one part and is skipped.
                    String[] elem = couple.split("=");
                    if(elem.length > 1){
                        String key = elem[0];
                        String val = elem[1];
                        // If a key appears twice, the later pair overwrites the earlier one.
                        datiTestimoniMapFromDac.put(key, val);
                    }
                }
                // The three placeholders are bound in order: municipality description, postal
                // code, ISTAT code. Only rows whose pkid equals hcod match.
                String sel = "select dac from TerDACComuni dac where dac.des = ? and dac.cap = ? and dac.cod = ? and dac.pkid = dac.hcod";

                //testimone 1
                String valCognome1 = (String) datiTestimoniMapFromDac.get("cognome1");
                // Keys are read by fixed name with a 1 to 5 suffix. Witnesses beyond 5 are never
                // read, and absent keys leave the DTO field unset.
                if (valCognome1 != null)
                    dtoTestimoni.setCognome1(valCognome1);
                String valNome1 = (String) datiTestimoniMapFromDac.get("nome1");
                if (valNome1 != null) {
                    dtoTestimoni.setNome1(valNome1);
                }
                String valcap1 = (String) datiTestimoniMapFromDac.get("cap1");
                if (valcap1 != null) {
                    dtoTestimoni.setCap1(valcap1);
                }
                String valIstat1 = (String) datiTestimoniMapFromDac.get("istat1");
                if (valIstat1 != null) {
                    dtoTestimoni.setIstat1(valIstat1);
                }
                String valNazione1 = (String) datiTestimoniMapFromDac.get("nazione1");
                if (valNazione1 != null) {
                    // The comparison with "IT" is case sensitive. For "IT" only the country name
                    // is set and no municipality lookup runs, so comune1 stays unset.
                    if(valNazione1.equals("IT")) {
                        dtoTestimoni.setNazione1("ITALIA");
                    }
                    else{
                        // The municipality is looked up only when a country other than "IT" is
                        // present and a municipality name exists.
                        String valComune1 = (String) datiTestimoniMapFromDac.get("comune1");
                        if (valComune1 != null) {
                            try {
                                // The lookup reuses the cap1 and istat1 values read above. istat1
                                // must be a decimal number: if it is absent or not numeric,
                                // Long.valueOf throws NumberFormatException, which neither catch
                                // below handles. When several rows match, only the first is
                                // mapped.
                                TerDACComuni dacCom1 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune1, valcap1, Long.valueOf(valIstat1)}).getFirstDAC();
                                dtoTestimoni.setComune1(cdtMapper.toCdtDTOPkLite(dacCom1));
                            } catch (SagaException ex) {
                                // A failed lookup leaves the municipality null, and the rest of
                                // this witness is still read.
                                dtoTestimoni.setComune1(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune1(null);
                            }
                        }
                    }
                }
                String valIndirizzo1 = (String) datiTestimoniMapFromDac.get("indirizzo1");
                if (valIndirizzo1 != null) {
                    dtoTestimoni.setIndirizzo1(valIndirizzo1);
                }
                String valPrefisso1 = (String) datiTestimoniMapFromDac.get("prefisso1");
                if (valPrefisso1 != null) {
                    dtoTestimoni.setPref1(valPrefisso1);
                }
                String valTelefono1 = (String) datiTestimoniMapFromDac.get("telefono1");
                if (valTelefono1 != null) {
                    dtoTestimoni.setTel1(valTelefono1);
                }
                //testimone 2
                String valCognome2 = (String) datiTestimoniMapFromDac.get("cognome2");
                // Witness 2 follows the same steps as witness 1, using keys with suffix 2.
                if (valCognome2 != null)
                    dtoTestimoni.setCognome2(valCognome2);
                String valNome2 = (String) datiTestimoniMapFromDac.get("nome2");
                if (valNome2 != null) {
                    dtoTestimoni.setNome2(valNome2);
                }
                String valcap2 = (String) datiTestimoniMapFromDac.get("cap2");
                if (valcap2 != null) {
                    dtoTestimoni.setCap2(valcap2);
                }
                String valIstat2 = (String) datiTestimoniMapFromDac.get("istat2");
                if (valIstat2 != null) {
                    dtoTestimoni.setIstat2(valIstat2);
                }
                String valNazione2 = (String) datiTestimoniMapFromDac.get("nazione2");
                if (valNazione2 != null) {
                    if(valNazione2.equals("IT")) {
                        dtoTestimoni.setNazione2("ITALIA");
                    }
                    else{
                        // The lookup for witness 2 binds cap2 and istat2, with the same
                        // NumberFormatException case as witness 1.
                        String valComune2 = (String) datiTestimoniMapFromDac.get("comune2");
                        if (valComune2 != null) {
                            try {
                                TerDACComuni dacCom2 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune2, valcap2, Long.valueOf(valIstat2)}).getFirstDAC();
                                dtoTestimoni.setComune2(cdtMapper.toCdtDTOPkLite(dacCom2));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune2(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune2(null);
                            }
                        }
                    }
                }
                String valIndirizzo2 = (String) datiTestimoniMapFromDac.get("indirizzo2");
                if (valIndirizzo2 != null) {
                    dtoTestimoni.setIndirizzo2(valIndirizzo2);
                }
                String valPrefisso2 = (String) datiTestimoniMapFromDac.get("prefisso2");
                if (valPrefisso2 != null) {
                    dtoTestimoni.setPref2(valPrefisso2);
                }
                String valTelefono2 = (String) datiTestimoniMapFromDac.get("telefono2");
                if (valTelefono2 != null) {
                    dtoTestimoni.setTel2(valTelefono2);
                }
                //testimone 3
                String valCognome3 = (String) datiTestimoniMapFromDac.get("cognome3");
                // Witness 3 follows the same steps, using suffix 3.
                if (valCognome3 != null)
                    dtoTestimoni.setCognome3(valCognome3);
                String valNome3 = (String) datiTestimoniMapFromDac.get("nome3");
                if (valNome3 != null) {
                    dtoTestimoni.setNome3(valNome3);
                }
                String valcap3 = (String) datiTestimoniMapFromDac.get("cap3");
                if (valcap3 != null) {
                    dtoTestimoni.setCap3(valcap3);
                }
                String valIstat3 = (String) datiTestimoniMapFromDac.get("istat3");
                if (valIstat3 != null) {
                    dtoTestimoni.setIstat3(valIstat3);
                }
                String valNazione3 = (String) datiTestimoniMapFromDac.get("nazione3");
                if (valNazione3 != null) {
                    if(valNazione3.equals("IT")) {
                        dtoTestimoni.setNazione3("ITALIA");
                    }
                    else{
                        String valComune3 = (String) datiTestimoniMapFromDac.get("comune3");
                        if (valComune3 != null) {
                            try {
                                // Binds cap3 and istat3. Only SagaException and RemoteException
                                // are turned into a null municipality.
                                TerDACComuni dacCom3 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune3, valcap3, Long.valueOf(valIstat3)}).getFirstDAC();
                                dtoTestimoni.setComune3(cdtMapper.toCdtDTOPkLite(dacCom3));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune3(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune3(null);
                            }
                        }
                    }
                }
                String valIndirizzo3 = (String) datiTestimoniMapFromDac.get("indirizzo3");
                if (valIndirizzo3 != null) {
                    dtoTestimoni.setIndirizzo3(valIndirizzo3);
                }
                String valPrefisso3 = (String) datiTestimoniMapFromDac.get("prefisso3");
                if (valPrefisso3 != null) {
                    dtoTestimoni.setPref3(valPrefisso3);
                }
                String valTelefono3 = (String) datiTestimoniMapFromDac.get("telefono3");
                if (valTelefono3 != null) {
                    dtoTestimoni.setTel3(valTelefono3);
                }
                //testimone 4
                String valCognome4 = (String) datiTestimoniMapFromDac.get("cognome4");
                // Witness 4 follows the same steps, using suffix 4.
                if (valCognome4 != null)
                    dtoTestimoni.setCognome4(valCognome4);
                String valNome4 = (String) datiTestimoniMapFromDac.get("nome4");
                if (valNome4 != null) {
                    dtoTestimoni.setNome4(valNome4);
                }
                String valcap4 = (String) datiTestimoniMapFromDac.get("cap4");
                if (valcap4 != null) {
                    dtoTestimoni.setCap4(valcap4);
                }
                String valIstat4 = (String) datiTestimoniMapFromDac.get("istat4");
                if (valIstat4 != null) {
                    dtoTestimoni.setIstat4(valIstat4);
                }
                String valNazione4 = (String) datiTestimoniMapFromDac.get("nazione4");
                if (valNazione4 != null) {
                    if(valNazione4.equals("IT")) {
                        dtoTestimoni.setNazione4("ITALIA");
                    }
                    else{
                        String valComune4 = (String) datiTestimoniMapFromDac.get("comune4");
                        if (valComune4 != null) {
                            try {
                                // Binds cap4 and istat4 in the same order as the query
                                // placeholders.
                                TerDACComuni dacCom4 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune4, valcap4, Long.valueOf(valIstat4)}).getFirstDAC();
                                dtoTestimoni.setComune4(cdtMapper.toCdtDTOPkLite(dacCom4));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune4(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune4(null);
                            }
                        }
                    }
                }
                String valIndirizzo4 = (String) datiTestimoniMapFromDac.get("indirizzo4");
                if (valIndirizzo4 != null) {
                    dtoTestimoni.setIndirizzo4(valIndirizzo4);
                }
                String valPrefisso4 = (String) datiTestimoniMapFromDac.get("prefisso4");
                if (valPrefisso4 != null) {
                    dtoTestimoni.setPref4(valPrefisso4);
                }
                String valTelefono4 = (String) datiTestimoniMapFromDac.get("telefono4");
                if (valTelefono4 != null) {
                    dtoTestimoni.setTel4(valTelefono4);
                }
                //testimone 5
                String valCognome5 = (String) datiTestimoniMapFromDac.get("cognome5");
                // Witness 5 follows the same steps, using suffix 5, and is the last witness read.
                if (valCognome5 != null)
                    dtoTestimoni.setCognome5(valCognome5);
                String valNome5 = (String) datiTestimoniMapFromDac.get("nome5");
                if (valNome5 != null) {
                    dtoTestimoni.setNome5(valNome5);
                }
                String valcap5 = (String) datiTestimoniMapFromDac.get("cap5");
                if (valcap5 != null) {
                    dtoTestimoni.setCap5(valcap5);
                }
                String valIstat5 = (String) datiTestimoniMapFromDac.get("istat5");
                if (valIstat5 != null) {
                    dtoTestimoni.setIstat5(valIstat5);
                }
                String valNazione5 = (String) datiTestimoniMapFromDac.get("nazione5");
                if (valNazione5 != null) {
                    if(valNazione5.equals("IT")) {
                        dtoTestimoni.setNazione5("ITALIA");
                    }
                    else{
                        String valComune5 = (String) datiTestimoniMapFromDac.get("comune5");
                        if (valComune5 != null) {
                            try {
                                // Binds cap5 and istat5. The first matching row is mapped to the
                                // lite DTO.
                                TerDACComuni dacCom5 = (TerDACComuni)blgTabBase.readCollection(session, sel, new Object[]{valComune5, valcap5, Long.valueOf(valIstat5)}).getFirstDAC();
                                dtoTestimoni.setComune5(cdtMapper.toCdtDTOPkLite(dacCom5));
                            } catch (SagaException ex) {
                                dtoTestimoni.setComune5(null);
                            } catch (RemoteException ex) {
                                dtoTestimoni.setComune5(null);
                            }
                        }
                    }
                }
                String valIndirizzo5 = (String) datiTestimoniMapFromDac.get("indirizzo5");
                if (valIndirizzo5 != null) {
                    dtoTestimoni.setIndirizzo5(valIndirizzo5);
                }
                String valPrefisso5 = (String) datiTestimoniMapFromDac.get("prefisso5");
                if (valPrefisso5 != null) {
                    dtoTestimoni.setPref5(valPrefisso5);
                }
                String valTelefono5 = (String) datiTestimoniMapFromDac.get("telefono5");
                if (valTelefono5 != null) {
                    dtoTestimoni.setTel5(valTelefono5);
                }
            }
        }
        // Always runs, even when no witness data was found, and replaces any witness DTO the frame
        // already held.
        dtoFrame.setDtoTestimoni(dtoTestimoni);
    }
}
