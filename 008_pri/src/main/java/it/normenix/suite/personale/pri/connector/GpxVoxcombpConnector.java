/*
 * Connects web-layer DTOs to the personnel back end for GpxDACVoxcombp rows of a bilancio and
 * contratto. It builds query text, reads related entities through business-logic beans, and
 * converts between DAC and DTO objects with MapStruct mappers. A grid loads rows with
 * riempiGrigliaVoxCombp, which filters them and applies the grid's sort and paging. Edited rows
 * come back as DTO lists carrying a CRUD code; salvaVoxbpcom and deleteVoxbpCom rebuild them into
 * DACs and hand them to GpxBLGComVoci in one batch. The other methods feed combo boxes, lookups
 * and the detail text for the same grid. Each method rethrows SagaException and RemoteException as
 * whatever MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMensagg;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;
import it.normenix.suite.core.personale.lib.mapper.GpxMensaggMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavbpMapper;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcombpCustom;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoceMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CtdSelectResult;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACEventopersbp;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACMensagg;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxcombp;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGElab;
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.mapstruct.factory.Mappers;

/**
 * The class has no fields. riempiGrigliaVoxCombp receives its business-logic beans as arguments,
 * while the other methods fetch theirs from CdtBeanBuilder.getBlg on each call, and every method
 * obtains its mappers through Mappers.getMapper, so an instance keeps nothing between calls.
 */
public class GpxVoxcombpConnector {

    /**
     * Recupera le voci combinazione per il bilancio e il contratto indicati nel filtro
     *
     * @return GpxDTOVoxcombpCustom[]
     * @throws WebException
     */
    public GpxDTOVoxcombpCustom[] riempiGrigliaVoxCombp(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxBLGComVoci blgComVoci, GpxBLGGrpPersonale blgGrpPersonale, GpxDTOVoxcombpCustom gpxDTOVoxcombpCustom, Integer skip, Integer take) throws WebException {
        // Only the two checked back-end exceptions are caught at the end and passed to
        // MsgExceptionHandler.handle; unchecked exceptions leave the method unchanged.
        try {

            // Holds the result rows, one per GpxDACVoxcombp returned by the query, in query order.
            List<GpxDTOVoxcombpCustom> voxcomCustom = new ArrayList<GpxDTOVoxcombpCustom>();
            // sb accumulates the query text and p the positional parameters. The i-th value in p
            // binds to the i-th '?' in sb, so any new filter must append its clause and its value
            // together, or every later parameter shifts by one.
            StringBuffer sb = new StringBuffer();
            List p = new ArrayList();
            // Creo i mappatori per convertire i DAC in DTO
            GpxVoceMapper voceMapper = Mappers.getMapper(GpxVoceMapper.class);
            GpxRaplavbpMapper raplavbpMapper = Mappers.getMapper(GpxRaplavbpMapper.class);

            // The bilancio and contratto pkids are always bound first, matching the two mandatory
            // placeholders at the end of the base query below.
            p.add(gpxDTOVoxcombpCustom.getBilancioPkid());
            p.add(gpxDTOVoxcombpCustom.getContrattoPkid());

            // Fetch joins load raplav, persona, anagUnica, tprlav, bilprev, voce and contratto
            // together with each row. eventopers and fondipenscat use left joins because a row may
            // have neither, and an inner join would drop such rows from the grid.
            sb.append("select vox from GpxDACVoxcombp vox " +
                    "join fetch vox.raplav  " +
                    "join fetch vox.raplav.persona " +
                    "join fetch vox.raplav.persona.anagUnica " +
                    "join fetch vox.raplav.tprlav " +
                    "join fetch vox.raplav.persona.bilprev " +
                    "join fetch vox.voce " +
                    "left join fetch vox.eventopers " +
                    "left join fetch vox.fondipenscat " +
                    "join fetch vox.contratto " +
                    "join fetch vox.voce " +
                    "where vox.raplav.persona.bilprev.pkid = ?  " +
                    "and vox.contratto.pkid = ? ");


            // Each optional filter is added only when its field is non-null, so a filter DTO with
            // only bilancio and contratto set returns every row of that pair.
            if (gpxDTOVoxcombpCustom.getIdentificativo() != null) {
                sb.append("and vox.raplav.persona.anagUnica.pkid = ? ");
                p.add(gpxDTOVoxcombpCustom.getIdentificativo());
            }

            if (gpxDTOVoxcombpCustom.getMatricola() != null) {
                sb.append("and vox.raplav.numMatricola = ? ");
                p.add(gpxDTOVoxcombpCustom.getMatricola());

            }

            // nome and cognome are case-insensitive prefix matches, since both sides are
            // upper-cased. For example, 'ros' binds 'ros%', which matches 'Rossi' and 'ROSSINI'
            // but not 'Carossa'.
            if (gpxDTOVoxcombpCustom.getNome() != null) {
                sb.append("and UPPER(vox.raplav.persona.anagUnica.nome) like UPPER(?) ");
                p.add(gpxDTOVoxcombpCustom.getNome() + "%");
            }

            if (gpxDTOVoxcombpCustom.getCognome() != null) {
                sb.append("and UPPER(vox.raplav.persona.anagUnica.cognome) like UPPER(?) ");
                p.add(gpxDTOVoxcombpCustom.getCognome() + "%");
            }

            // dataNascita, numVoce, qtaAnno and qtaMese are exact-equality filters, with no
            // wildcard added.
            if (gpxDTOVoxcombpCustom.getDataNascita() != null) {
                sb.append("and vox.raplav.persona.anagUnica.dataNascita= ? ");
                p.add(gpxDTOVoxcombpCustom.getDataNascita());
            }

            if (gpxDTOVoxcombpCustom.getNumVoce() != null) {
                sb.append("and vox.voce.numVoce= ? ");
                p.add(gpxDTOVoxcombpCustom.getNumVoce());
            }

            if (gpxDTOVoxcombpCustom.getQtaAnno() != null) {
                sb.append("and vox.qtaAnno= ? ");
                p.add(gpxDTOVoxcombpCustom.getQtaAnno());
            }

            if (gpxDTOVoxcombpCustom.getQtaMese() != null) {
                sb.append("and vox.qtaMese= ? ");
                p.add(gpxDTOVoxcombpCustom.getQtaMese());
            }


            // count tallies the sort descriptors that name a supported grid field and carry a
            // direction. It decides whether 'order By' is emitted and how many separating commas
            // are still owed.
            int count = 0;
            StringBuffer buffer1 = new StringBuffer();
            String orderBY = "order By ";


            // getDtoPaginazione() must not be null. If the grid sends descriptors but none is
            // recognised, count stays 0 and the query gets no ORDER BY at all, unlike the else
            // branch, which orders by vox.pkid.
            if (gpxDTOVoxcombpCustom.getDtoPaginazione().getSort() != null
                    && gpxDTOVoxcombpCustom.getDtoPaginazione().getSort().length != 0) {

                // This first pass only counts and appends nothing. The comma logic in the second
                // pass needs the total before any clause is written.
                for (CtlGridDTOSortDescriptor element : gpxDTOVoxcombpCustom.getDtoPaginazione().getSort()) {

                    if ("raplavcomNominativo".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }
                    if ("qtaMese".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }

                    if ("qtaAnno".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }

                    if ("raplavcom.numMatricola".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }

                    if ("voce.asString".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }
                    if ("dtaInizio".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }

                    if ("dtaFine".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }

                    if ("qtaVox".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }
                    if ("impDbvox".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }
                    if ("impVox".equals(element.getField()) && element.getDir() != null) {
                        count++;
                    }
                }

                if (count > 0) { //se abbiamo elementi che devono essere ordinati
                    sb.append(orderBY);
                }
                // The second pass writes one clause per recognised descriptor, in the grid's
                // order, each followed by vox.pkid as a tie-breaker. A comma is added while count
                // is above 1, and count is then decremented, so the last clause gets none.
                // Example: descriptors qtaMese asc and impVox desc give count 2 and produce 'order
                // By vox.qtaMese asc ,vox.pkid ,vox.impVox desc ,vox.pkid '.
                for (CtlGridDTOSortDescriptor element : gpxDTOVoxcombpCustom.getDtoPaginazione().getSort()) {
                    buffer1 = new StringBuffer();
                    // solo asc/desc entrano nella query
                    String dir = "desc".equalsIgnoreCase(String.valueOf(element.getDir())) ? "desc" : "asc";

                    // Grid field names differ from entity paths. raplavcomNominativo sorts by the
                    // anagUnica nominativo, and raplavcom.numMatricola further down sorts by
                    // vox.raplav.numMatricola.
                    if ("raplavcomNominativo".equals(element.getField()) && element.getDir() != null) {
                        buffer1.append("vox.raplav.persona.anagUnica.nominativo " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }

                    }

                    if ("qtaMese".equals(element.getField()) && element.getDir() != null) {
                        buffer1.append("vox.qtaMese " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }
                    }

                    if ("qtaAnno".equals(element.getField()) && element.getDir() != null) {
                        buffer1.append("vox.qtaAnno " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }
                    }

                    if ("raplavcom.numMatricola".equals(element.getField()) && element.getDir() != null) {

                        buffer1.append("vox.raplav.numMatricola " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }

                    }

                    // voce.asString sorts on the vox.voce association path itself, not on a text
                    // field of the voce.
                    if ("voce.asString".equals(element.getField()) && element.getDir() != null) {

                        buffer1.append("vox.voce " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }

                    }
                    if ("dtaInizio".equals(element.getField()) && element.getDir() != null) {

                        buffer1.append("vox.dtaInizio " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }

                    }

                    if ("dtaFine".equals(element.getField()) && element.getDir() != null) {

                        buffer1.append("vox.dtaFine " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }

                    }

                    if ("qtaVox".equals(element.getField()) && element.getDir() != null) {

                        buffer1.append("vox.qtaVox " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }

                    }
                    if ("impDbvox".equals(element.getField()) && element.getDir() != null) {

                        buffer1.append("vox.impDbvox " + dir + " ,vox.pkid ");
                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }

                    }
                    if ("impVox".equals(element.getField()) && element.getDir() != null) {

                        buffer1.append("vox.impVox " + dir + " ,vox.pkid ");

                        sb.append(buffer1);
                        if (count > 1) {
                            sb.append(",");
                            count--;
                        }

                    }
                }
            } else {
                // With no descriptors the rows are ordered by vox.pkid alone, which gives
                // skip/take paging a fixed order.
                sb.append(orderBY);
                sb.append("vox.pkid ");
            }

            // The parameter list becomes an array in the order it was filled, so each value stays
            // aligned with its placeholder.
            Object[] params = new Object[p.size()];
            params = p.toArray(params);
            CtdSelectResult<GpxDACVoxcombp> lstContr = null;
            GpxDACVoxcombp[] dac = null;
            // A take of -1 means no paging: readCollection returns every matching row and skip is
            // ignored. Any other value goes through select with skip and take. take must not be
            // null, because equals is called on it.
            if (take.equals(-1)) {
                List<GpxDACVoxcombp> list = blgTabBase.readCollection(session, sb.toString(), params).getList();
                dac = new GpxDACVoxcombp[list.size()];
                dac = list.toArray(dac);
            } else {
                CdtSelectParams<GpxDACVoxcombp> par = new CdtSelectParams<GpxDACVoxcombp>(sb.toString(), params);
                par.setSkipTake(skip, take);
                lstContr = blgTabBase.select(session, par);
                dac = lstContr.getList().toArray(new GpxDACVoxcombp[lstContr.size()]);
            }

            // For each row, tplinealav, voce and, when present, eventopers and fondipenscat are
            // read again through blgComVoci. The read results replace the references on the DAC
            // before mapping, so the DTOs carry the objects returned by those reads.
            for (int i = 0; i < dac.length; i++) {

                GpxDACTplinealav dacTpline = new GpxDACTplinealav();
                GpxDACVoce dacVoce = new GpxDACVoce();
                GpxDACEventopersbp dacEvento = new GpxDACEventopersbp();
                GpxDACFondipenscat dacFondiPens = new GpxDACFondipenscat();
                GpxDTOVoxcombpCustom voxcomCustomelem = new GpxDTOVoxcombpCustom();

                // The pkid comes from the tplinealav of the raplav's personabp. The object read
                // here is set back on that personabp after the optional reads.
                dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, dac[i].getRaplav().getPersonabp().getTplinealav().getPkid());
                dacVoce = (GpxDACVoce) blgComVoci.read(session, dacVoce, dac[i].getVoce().getPkid());

                // A row without eventopers gets a null valueEventi. salvaVoxbpcom reads a null
                // valueEventi as "no evento" and stores a null reference.
                if (dac[i].getEventopers() != null) {
                    dacEvento = (GpxDACEventopersbp) blgComVoci.read(session, dacEvento, dac[i].getEventopers().getPkid());
                    dac[i].setEventopers(dacEvento);
                    voxcomCustomelem.setValueEventi(dacEvento.getPkid());

                } else {
                    voxcomCustomelem.setValueEventi(null);
                }

                // fondipenscat follows the same rule as eventopers: valueFondiPens carries the
                // pkid when present and null otherwise.
                if (dac[i].getFondipenscat() != null) {
                    dacFondiPens = (GpxDACFondipenscat) blgComVoci.read(session, dacFondiPens, dac[i].getFondipenscat().getPkid());
                    dac[i].setFondipenscat(dacFondiPens);
                    voxcomCustomelem.setValueFondiPens(dacFondiPens.getPkid());
                } else {
                    voxcomCustomelem.setValueFondiPens(null);
                }

                dac[i].getRaplav().getPersonabp().setTplinealav(dacTpline);
                dac[i].setVoce(dacVoce);

                // Creare un elemento GpxDTORaplavbp per inserirlo in raplavcom
                GpxDTORaplavbp rapLavbpElem = (GpxDTORaplavbp) raplavbpMapper.toDTO(dac[i].getRaplav());
                // Creare un elemento GpxDTOVoce per inserirlo in voce
                GpxDTOVoce voce = (GpxDTOVoce) voceMapper.toDTO(dac[i].getVoce());


                // The grid sees voce only as a pkid plus asString pair, taken from the mapped
                // GpxDTOVoce.
                CdtDTOPkLite pkLite = new CdtDTOPkLite();
                pkLite.setPkid(voce.getPkid());
                pkLite.setAsString(voce.getAsString());

                voxcomCustomelem.setRaplavcom(rapLavbpElem);
                voxcomCustomelem.setQtaMese(dac[i].getQtaMese());
                voxcomCustomelem.setQtaAnno(dac[i].getQtaAnno());
                // The nominativo column is the anagUnica's toString. deleteVoxbpCom and
                // salvaVoxbpcom later push this text back through setAsStringFromPkLite.
                voxcomCustomelem.setRaplavcomNominativo(dac[i].getRaplav().getPersonabp().getAnagUnica().toString());
                voxcomCustomelem.setMsgErrorOnGrid(dac[i].getMsgErrorOnGrid());
                // The pkid is kept on the DTO because the save and delete paths read the stored
                // row back by this pkid.
                voxcomCustomelem.setPkid(dac[i].getPkid());
                voxcomCustomelem.setDtaInizio(dac[i].getDtaInizio());
                voxcomCustomelem.setDtaFine(dac[i].getDtaFine());
                voxcomCustomelem.setQtaVox(dac[i].getQtaVox());
                voxcomCustomelem.setImpDbvox(dac[i].getImpDbvox());
                voxcomCustomelem.setImpVox(dac[i].getImpVox());
                voxcomCustomelem.setVoce(pkLite);
                voxcomCustomelem.setMsgErrorOnGrid(dac[i].getMsgErrorOnGrid());
                voxcomCustomelem.setFlgSospesa(dac[i].getFlgSospesa());
                voxcomCustomelem.setCodComunicazione(dac[i].getCodComunicazione());

                voxcomCustom.add(voxcomCustomelem);
            }

            // An empty query result gives an empty array, never null.
            GpxDTOVoxcombpCustom[] par = new GpxDTOVoxcombpCustom[voxcomCustom.size()];
            par = voxcomCustom.toArray(par);
            return par;
        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }



    /**
     * Cancella le righe della griglia delle voci passate al metodo
     *
     * @param session
     * @param dtoVoxcombpCustomList
     * @return CdtDTOOptional<Boolean>
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> deleteVoxbpCom(AutCFGUserSession session,
                                                  List<GpxDTOVoxcombpCustom> dtoVoxcombpCustomList) throws WebException {

        // Collects one rebuilt DAC per input DTO, in input order, and passes the whole list to
        // blgComVoci.deleteVoxComBP in a single call. An empty input list still reaches the back
        // end as an empty list.
        List<GpxDACVoxcombp> dacVoxcombpList = new ArrayList<GpxDACVoxcombp>();

        // dacAnag, dacTpline and dacVoce are declared once and passed as the read template on
        // every iteration. Each one holds the previous row's read result when the next read
        // starts.
        An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
        GpxDACTplinealav dacTpline = new GpxDACTplinealav();

        // Creo un mappatore per ottenere un oggetto DTO convertito in DAC
        GpxRaplavbpMapper raplavbpMapper = Mappers.getMapper(GpxRaplavbpMapper.class);
        GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);

        GpxDACVoce dacVoce = new GpxDACVoce();

        try {

            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

            for (GpxDTOVoxcombpCustom dtoVoxcombpCustom : dtoVoxcombpCustomList) {

                GpxDACVoxcombp dacVoxcombpEdit = new GpxDACVoxcombp();

                // raplav and persona are mapped separately from the DTO. persona then gets the
                // anagUnica and tplinealav read from the back end and is attached to raplav, so
                // the object graph is complete before it is set on the row.
                GpxDACRaplavbp dacRaplav = raplavbpMapper.toDAC(dtoVoxcombpCustom.getRaplavcom());
                GpxDACPersonabp dacPersona = personabpMapper.toDAC(dtoVoxcombpCustom.getRaplavcom().getPersona());

                dacVoce = (GpxDACVoce) blgPersonale.read(session, dacVoce, dtoVoxcombpCustom.getVoce().getPkid());

                Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();

                dacAnag = (An1DACAnagrafeUnica) blgPersonale.read(session,
                        dacAnag, pkidDACAnag);
                dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, dacPersona.getTplinealav().getPkid());

                dacPersona.setAnagUnica(dacAnag);
                dacPersona.setTplinealav(dacTpline);

                dacRaplav.setPersona(dacPersona);

                // The stored row is read by pkid, so every DTO given here must carry the pkid of
                // an existing row. Only CRUD code 3 marks the row deleted; rows with any other
                // code are still filled and passed on without that mark.
                dacVoxcombpEdit = (GpxDACVoxcombp) blgComVoci.read(session, dacVoxcombpEdit, dtoVoxcombpCustom.getPkid());

                if (dtoVoxcombpCustom.getCRUD() == 3) {
                    dacVoxcombpEdit.setDeleted();
                }

                // Recupero dalla riga tutti i campi e li inserisco nel DAC
                dacVoxcombpEdit.setDtaInizio(dtoVoxcombpCustom.getDtaInizio());
                dacVoxcombpEdit.setDtaFine(dtoVoxcombpCustom.getDtaFine());
                dacVoxcombpEdit.setRaplav(dacRaplav);
                dacVoxcombpEdit.setMsgErrorOnGrid(dtoVoxcombpCustom.getMsgErrorOnGrid());
                // The nominativo text from the grid is written onto the anagUnica just read,
                // through setAsStringFromPkLite.
                dacVoxcombpEdit.getRaplav().getPersona().getAnagUnica().setAsStringFromPkLite((dtoVoxcombpCustom.getRaplavcomNominativo()));
                dacVoxcombpEdit.setImpDbvox(dtoVoxcombpCustom.getImpDbvox());
                dacVoxcombpEdit.setImpVox(dtoVoxcombpCustom.getImpVox());
                dacVoxcombpEdit.setQtaAnno(dtoVoxcombpCustom.getQtaAnno());
                dacVoxcombpEdit.setQtaMese(dtoVoxcombpCustom.getQtaMese());
                dacVoxcombpEdit.setQtaVox(dtoVoxcombpCustom.getQtaVox());
                dacVoxcombpEdit.setVoce(dacVoce);
                dacVoxcombpEdit.setFlgSospesa(dtoVoxcombpCustom.getFlgSospesa());

                dacVoxcombpList.add(dacVoxcombpEdit);

            }

            // The Boolean from deleteVoxComBP is returned unchanged, wrapped in a CdtDTOOptional.
            Boolean esito = blgComVoci.deleteVoxComBP(session, dacVoxcombpList);

            return CdtDTOOptional.of(esito);
        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Saves a batch of grid rows. Each DTO's CRUD code and pkid select insert, update or delete,
     * and the row is rebuilt as a DAC with freshly read voce, eventopers, fondipenscat, anagUnica
     * and tplinealav. The batch then goes to blgComVoci.salvaVoxComBP together with enteContrBil
     * and bilCodStato. The result is empty when the back end reports no errors; otherwise it is
     * the input DTOs, with messages set on the failing rows.
     */
    public GpxDTOVoxcombpCustom[] salvaVoxbpcom(AutCFGUserSession session, List<GpxDTOVoxcombpCustom> dtoVoxcombpCustomList, Long enteContrBil, String bilCodStato) throws WebException {

        List<GpxDACVoxcombp> dacVoxcombpList = new ArrayList<GpxDACVoxcombp>();

        An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
        GpxDACTplinealav dacTpline = new GpxDACTplinealav();

        // Creo un mappatore per ottenere un oggetto DTO convertito in DAC
        GpxRaplavbpMapper raplavbpMapper = Mappers.getMapper(GpxRaplavbpMapper.class);
        GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);
        GpxDACVoce dacVoce = new GpxDACVoce();
        GpxDACEventopersbp dacEventopers = new GpxDACEventopersbp();
        GpxDACFondipenscat dacFondipenscat = new GpxDACFondipenscat();


        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
            for (GpxDTOVoxcombpCustom dtoVoxcombpCustom : dtoVoxcombpCustomList) {

                GpxDACVoxcombp dacVoxcombpEdit = new GpxDACVoxcombp();

                GpxDACRaplavbp dacRaplav = raplavbpMapper.toDAC(dtoVoxcombpCustom.getRaplavcom());
                GpxDACPersonabp dacPersona = personabpMapper.toDAC(dtoVoxcombpCustom.getRaplavcom().getPersona());

                dacVoce = (GpxDACVoce) blgPersonale.read(session, dacVoce, dtoVoxcombpCustom.getVoce().getPkid());

                // valueEventi and valueFondiPens hold pkids chosen in the combos filled by
                // caricaEventiBP and caricaFondiPensBP. The entity is read only when the pkid is
                // present.
                if (dtoVoxcombpCustom.getValueEventi() != null) {
                    dacEventopers = (GpxDACEventopersbp) blgPersonale.read(session, dacEventopers, dtoVoxcombpCustom.getValueEventi());
                } else {
                    new GpxDACEventopers();
                }

                if (dtoVoxcombpCustom.getValueFondiPens() != null) {
                    dacFondipenscat = (GpxDACFondipenscat) blgPersonale.read(session, dacFondipenscat, dtoVoxcombpCustom.getValueFondiPens());
                } else {
                    new GpxDACFondipenscat();
                }

                Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
                dacAnag = (An1DACAnagrafeUnica) blgPersonale.read(session, dacAnag, pkidDACAnag);

                dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, dacPersona.getTplinealav().getPkid());

                dacPersona.setAnagUnica(dacAnag);
                dacPersona.setTplinealav(dacTpline);

                dacRaplav.setPersona(dacPersona);

                // A row counts as new when its CRUD code is 0 or it has no pkid, so a row with a
                // null pkid is inserted whatever its code. Example: CRUD 2 with pkid 15 reads row
                // 15 and marks it updated; CRUD 3 with pkid 15 marks it deleted; CRUD 2 with a
                // null pkid goes to prepareForNewInsert.
                if (dtoVoxcombpCustom.getCRUD() != 0 && dtoVoxcombpCustom.getPkid() != null) { //entro se NON è 0 esegue modifiche o cancellazioni
                    if (dtoVoxcombpCustom.getCRUD() == 3) { //devo cancellare la riga
                        dacVoxcombpEdit = (GpxDACVoxcombp) blgComVoci.read(session, dacVoxcombpEdit, dtoVoxcombpCustom.getPkid());
                        dacVoxcombpEdit.setDeleted();
                    }
                    if (dtoVoxcombpCustom.getCRUD() == 2) { // dobbiamo eseguire un update del record
                        dacVoxcombpEdit = (GpxDACVoxcombp) blgComVoci.read(session, dacVoxcombpEdit, dtoVoxcombpCustom.getPkid());
                        dacVoxcombpEdit.setUpdated();
                    }
                } else { // dobbiamo creare un nuovo record
                    dacVoxcombpEdit.prepareForNewInsert();
                    dacVoxcombpEdit.setCreated();
                }

                // Recupero dalla riga tutti i campi e li inserisco nel DAC
                dacVoxcombpEdit.setDtaInizio(dtoVoxcombpCustom.getDtaInizio());
                dacVoxcombpEdit.setDtaFine(dtoVoxcombpCustom.getDtaFine());
                dacVoxcombpEdit.setRaplav(dacRaplav);

                dacVoxcombpEdit.setMsgErrorOnGrid(dtoVoxcombpCustom.getMsgErrorOnGrid());
                dacVoxcombpEdit.getRaplav().getPersona().getAnagUnica().setAsStringFromPkLite((dtoVoxcombpCustom.getRaplavcomNominativo()));
                dacVoxcombpEdit.setImpDbvox(dtoVoxcombpCustom.getImpDbvox());
                dacVoxcombpEdit.setImpVox(dtoVoxcombpCustom.getImpVox());
                dacVoxcombpEdit.setQtaAnno(dtoVoxcombpCustom.getQtaAnno());
                dacVoxcombpEdit.setQtaMese(dtoVoxcombpCustom.getQtaMese());
                dacVoxcombpEdit.setQtaVox(dtoVoxcombpCustom.getQtaVox());
                dacVoxcombpEdit.setCodComunicazione(dtoVoxcombpCustom.getCodComunicazione());

                // dacEventopers and dacFondipenscat survive across iterations. Without these
                // guards, a row with no chosen evento or fondo would receive the previous row's
                // entity. Setting null instead also clears a reference already stored on an
                // updated row.
                if (dtoVoxcombpCustom.getValueEventi() != null) {
                    dacVoxcombpEdit.setEventopers(dacEventopers);
                } else {
                    dacVoxcombpEdit.setEventopers(null);
                }

                if (dtoVoxcombpCustom.getValueFondiPens() != null) {
                    dacVoxcombpEdit.setFondipenscat(dacFondipenscat);
                } else {
                    dacVoxcombpEdit.setFondipenscat(null);
                }
                dacVoxcombpEdit.setVoce(dacVoce);
                dacVoxcombpEdit.setFlgSospesa(dtoVoxcombpCustom.getFlgSospesa());

                dacVoxcombpList.add(dacVoxcombpEdit);

            }

            // salvaVoxComBP returns one entry per failing row, each a list whose element 0 is the
            // row's index in the submitted list and whose element 1 is the error text. One DAC was
            // added per DTO in the same order, so that index also addresses dtoVoxcombpCustomList.
            List errRow = blgComVoci.salvaVoxComBP(session, dacVoxcombpList, enteContrBil, bilCodStato);
            if (errRow.size() == 0) { //se errRow è vuoto non ci sono errori
                return new GpxDTOVoxcombpCustom[0];
            } else {
                int row;
                String desErr;
                for (int j = 0; j < errRow.size(); j++) {
                    // Example: an entry [2, msg] sets msg and flgErrore true on the third DTO.
                    // Rows without an entry keep their values.
                    row = (int) ((List) errRow.get(j)).get(0);
                    desErr = (String) ((List) errRow.get(j)).get(1);

                    if (dtoVoxcombpCustomList.get(row) != null) {
                        dtoVoxcombpCustomList.get(row).setMsgErrorOnGrid(desErr);
                        dtoVoxcombpCustomList.get(row).setFlgErrore(true);
                    }
                }
            }
            // A non-empty result means at least one row failed. The failing rows have flgErrore
            // set, and the others come back as they were sent.
            return dtoVoxcombpCustomList.toArray(new GpxDTOVoxcombpCustom[0]);
        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Richiama il metodo per caricare i fondi pensione assegnati a un dettaglio bilancio per una data persona
     *
     * @param session
     * @param gpxDTOVoxcombpCustom
     * @return CdtDTOPkLite[] - Array di combopKLite che restitusce sia i valori sia l'asString come asString abbiamo il nome del fondo
     * @throws WebException
     */
    public CdtDTOPkLite[] caricaFondiPensBP(AutCFGUserSession session, GpxDTOVoxcombpCustom gpxDTOVoxcombpCustom) throws WebException {
        // Reads the persona by the pkid found inside the DTO's raplavcom, maps it to a DTO and
        // passes its pkid to blgComVoci.caricaFondiPensBP. Each combo element becomes a
        // CdtDTOPkLite whose pkid comes from its GpxDACFondipenscat combo value.
        try {
            GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            GpxDACPersonabp dacPersona = new GpxDACPersonabp();
            GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);

            // The persona on raplavcom is cast to GpxDTOPersonabp, so the DTO must carry that type
            // with a pkid set.
            dacPersona = ((GpxDACPersonabp) blgPersonale.read(session, dacPersona, ((GpxDTOPersonabp) gpxDTOVoxcombpCustom.getRaplavcom().getPersona()).getPkid()));
            GpxDTOPersonabp persona = (GpxDTOPersonabp) personabpMapper.toDTO(dacPersona);
            CtlComboBoxElement[] cmbFondiPens = blgComVoci.caricaFondiPensBP(session, persona.getPkid());
            if (cmbFondiPens != null) {
                CdtDTOPkLite[] dtoFondipenscat = new CdtDTOPkLite[cmbFondiPens.length];
                for (int i = 0; i < cmbFondiPens.length; i++) {
                    CdtDTOPkLite obj = new CdtDTOPkLite();
                    obj.setPkid(((GpxDACFondipenscat) cmbFondiPens[i].getComboValue()).getPkid());
                    obj.setAsString(cmbFondiPens[i].toString());
                    dtoFondipenscat[i] = obj;
                }
                return dtoFondipenscat;
            }
            //se cmbFondiPens == null allora array vuoto
            return new CdtDTOPkLite[0];
        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Fills the evento combo for one row. The row's raplav is mapped to a DAC and passed, with the
     * row's qtaMese and qtaAnno, to blgComVoci.caricaEventiBP. Each element becomes a
     * pkid/asString pair, with the pkid taken from its GpxDACEventopersbp combo value and the text
     * from its toString.
     */
    public CdtDTOPkLite[] caricaEventiBP(AutCFGUserSession session, GpxDTOVoxcombpCustom gpxDTOVoxcombpCustom) throws WebException {
        try {
            GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
            GpxDTORaplavbp dtoRaplav = gpxDTOVoxcombpCustom.getRaplavcom();

            GpxRaplavbpMapper raplavbpMapper = Mappers.getMapper(GpxRaplavbpMapper.class);
            GpxDACRaplavbp dacRaplav = raplavbpMapper.toDAC(dtoRaplav);

            CtlComboBoxElement[] cmbEventi = blgComVoci.caricaEventiBP(session, dacRaplav, gpxDTOVoxcombpCustom.getQtaMese(), gpxDTOVoxcombpCustom.getQtaAnno());

            if (cmbEventi != null) {
                CdtDTOPkLite[] dtoEventopers = new CdtDTOPkLite[cmbEventi.length];
                for (int i = 0; i < cmbEventi.length; i++) {
                    CdtDTOPkLite obj = new CdtDTOPkLite();
                    obj.setPkid(((GpxDACEventopersbp) cmbEventi[i].getComboValue()).getPkid());
                    obj.setAsString(cmbEventi[i].toString());
                    dtoEventopers[i] = obj;
                }
                return dtoEventopers;
            }
            //se cmbEventi == null allora array vuoto
            return new CdtDTOPkLite[0];
        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    /**
     * Returns the pkids of the voci listed in GpxDACVisvoce for the contratto of the given
     * entecontr. Each voce found is read through blgElab and mapped to a DTO, and the DTO pkids
     * are returned in query order. No match gives an empty array.
     */
    public Long[] colVoceBP(AutCFGUserSession session, Long enteContr) throws WebException {

        GpxDACVoce dacElem;
        String strSelect = "";

        GpxVoceMapper voceMapper = Mappers.getMapper(GpxVoceMapper.class);

        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);

            // The entecontr pkid is the only parameter, and the join goes from it to its
            // contratto. Two entecontr sharing a contratto therefore return the same voci.
            strSelect = "select a.voce.pkid from GpxDACVisvoce a, GpxDACEntecontr k where a.contratto.pkid = k.contratto.pkid and k.pkid = ?";
            List lstContr = blgTabBase.readCollection(session, strSelect, new Object[]{enteContr}).getList();

            GpxDACVoce[] dacVoce = new GpxDACVoce[lstContr.size()];

            for (int i = 0; i < lstContr.size(); i++) {

                dacElem = new GpxDACVoce();

                // The query selects a single column, so each list element is the Long pkid itself
                // rather than an entity.
                Long index = (Long) lstContr.get(i);
                dacElem = (GpxDACVoce) blgElab.read(session, dacElem, index);

                dacVoce[i] = dacElem;

            }
            GpxDTOVoce[] voceArray = voceMapper.toDTO(dacVoce);
            Long[] pkidArray = new Long[dacVoce.length];
            for (int i = 0; i < voceArray.length; i++) {
                Long index = voceArray[i].getPkid();
                pkidArray[i] = index;
            }
            return pkidArray;

        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    /**
     * Recupera il rapporto di lavoro passato al metodo, con la persona e la sua anagrafica
     *
     * @param idRapLav
     * @return GpxDTORaplavbp
     * @throws WebException
     */
    public GpxDTORaplavbp valueRapLavBP(AutCFGUserSession session, Long idRapLav) throws WebException {
        // Three reads build the result: the raplav by idRapLav, its persona by the pkid found on
        // the raplav, and the anagrafica by the pkid found on the persona. The anagrafica is
        // attached to the persona, and the persona DTO then replaces the one mapped from the
        // raplav.
        try {
            GpxBLGRapLav blgRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            String nominativo = "";
            String matricola = "";

            GpxRaplavbpMapper raplavbpMapper = Mappers.getMapper(GpxRaplavbpMapper.class);
            GpxPersonabpMapper msgPersonabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);

            GpxDACRaplavbp dacRaplav = new GpxDACRaplavbp();
            GpxDACPersonabp dacPersona = new GpxDACPersonabp();

            dacRaplav.selTprlav();
            An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();

            dacRaplav = ((GpxDACRaplavbp) blgRapLav.read(session, dacRaplav, idRapLav));
            Long pkidGpxDACPersona = dacRaplav.getPersona().getPkid();
            dacPersona = (GpxDACPersonabp) blgRapLav.read(session, dacPersona, pkidGpxDACPersona);

            Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
            dacAnag = (An1DACAnagrafeUnica) blgPersonale.read(session,
                    dacAnag, pkidDACAnag);
            nominativo = dacAnag.getNominativo();
            matricola = String.valueOf(dacRaplav.getNumMatricola());

            // Collego l'anagrafica alla persona
            dacPersona.setAnagUnica(dacAnag);

            GpxDTORaplavbp dtoRaplav = (GpxDTORaplavbp) raplavbpMapper.toDTO(dacRaplav);
            GpxDTOPersonabp persona = (GpxDTOPersonabp) msgPersonabpMapper.toDTO(dacPersona);
            // Setting the persona here makes the returned DTO carry the persona with its
            // anagrafica attached, instead of the persona that came with the raplav read.
            dtoRaplav.setPersona(persona);
            return dtoRaplav;

        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    // Metodo per permettere la visualizzazione completa nel textbox dettaglio
    public CdtDTOOptional<String> putDataSourceToUIBP(AutCFGUserSession session, GpxDTOVoxcombpCustom gpxDTOVoxcombpCustom) throws WebException {
        // Builds the one-line detail text for the selected row from its raplavcom: matricola, the
        // anagrafica text before its first '-', the tprlav description read by pkid, and the start
        // date as dd/MM/yyyy. Example: matricola 123, anagrafica 'ROSSI MARIO - x' and tprlav
        // 'Tempo pieno' give 'Matr.: 123 ROSSI MARIO - Rapporto: Tempo pieno Inizio ' followed by
        // the formatted start.
        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            final String DATE_FORMAT = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            String sDes = "";
            GpxDACTprlav dacTprLav = new GpxDACTprlav();
            // With no raplavcom, the text is a single space rather than an empty string.
            if (gpxDTOVoxcombpCustom.getRaplavcom() != null) { //qui gestisco caso record vuoto
                dacTprLav = (GpxDACTprlav) blgPersonale.read(session, dacTprLav, gpxDTOVoxcombpCustom.getRaplavcom().getTprlav().getPkid());
                String CurrentString = ((GpxDTOPersonabp) gpxDTOVoxcombpCustom.getRaplavcom().getPersona()).getAnagUnica().getAsString();
                // split takes a regular expression, and only element 0 is used. A text with no '-'
                // is used whole, and a text starting with '-' contributes an empty name.
                String[] separated = CurrentString.split("-");
                sDes = "Matr.: " + gpxDTOVoxcombpCustom.getRaplavcom().getNumMatricola() + " " + separated[0] + "- Rapporto: " + dacTprLav.getDesTiporl() + " Inizio " + sdf.format(gpxDTOVoxcombpCustom.getRaplavcom().getDtaInizio());
                //se la data di fine è diversa da 31/12/2999 la inserisco nella descrizione
                if (!Objects.equals(CmnDateUtil.stringToDate("31/12/2999"), gpxDTOVoxcombpCustom.getRaplavcom().getDtaFine())) {
                    sDes += " Fine " + sdf.format(gpxDTOVoxcombpCustom.getRaplavcom().getDtaFine());
                }
            } else {
                sDes = " ";
            }

            return CdtDTOOptional.of(sDes);

        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Finds the persona pkids that have a raplav and a LIVELLO curriculum entry under the given
     * contratto and bilancio, with no matricola or name filter. Each persona is also read through
     * blgElab, its tplinealav is read through blgComVoci, and the result is mapped to a DTO. The
     * returned array holds the query's pkids in query order.
     */
    public Long[] getMyCriteriaEmptyBP(AutCFGUserSession session, Long enteContr, Long bilancioPkid, Date dtaIn, Date dtaFin) throws WebException {
        StringBuffer sb = new StringBuffer();

        GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);

        try {

            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
            GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);

            Object[] tmpParam = new Object[4];

            // The first value binds contratto.pkid, although the argument is named enteContr; the
            // second binds the bilprev pkid. dtaFin comes before dtaIn because the query tests
            // rl.dtaInizio <= ? before rl.dtaFine >= ?.
            tmpParam[0] = enteContr;            //a.metaval.livello.contrev.contratto.pkid
            tmpParam[1] = bilancioPkid;         //a.persona.bilprev
            tmpParam[2] = dtaFin;
            tmpParam[3] = dtaIn;

            // Both periods must overlap: the raplav must overlap the LIVELLO entry, and it must
            // also overlap the range from dtaIn to dtaFin. A raplav starting inside the range with
            // an open end matches, and so does one that ended inside it. The query has no
            // DISTINCT, so a persona with several matching raplav or LIVELLO entries appears once
            // per match.
            sb.append("select rl.persona.pkid  from GpxDACRaplavbp rl, GpxDACCurriculumbp a " +
                    "join a.metaval " +
                    "join a.metaval.livello " +
                    "join a.metaval.livello.contrev " +
                    "join a.metaval.livello.contrev.contratto  " +
                    "where rl.persona.pkid = a.persona.pkid " +
                    "and a.tpmeta.codTpmeta = 'LIVELLO' and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine " +
                    "and a.metaval.livello.contrev.contratto.pkid = ? " +
                    "and a.persona.bilprev.pkid = ? and rl.dtaInizio <= ? " +
                    "and rl.dtaFine >= ? ");


            List lstContr = blgTabBase.readCollection(session, sb.toString(), tmpParam).getList();
            Long[] pkidArray = new Long[lstContr.size()];


            GpxDACPersonabp[] dacPersona = new GpxDACPersonabp[lstContr.size()];

            for (int i = 0; i < lstContr.size(); i++) {

                GpxDACPersonabp dacElem;
                dacElem = new GpxDACPersonabp();

                GpxDACTplinealav dacTpline = new GpxDACTplinealav();

                Long index = (Long) lstContr.get(i);
                dacElem = (GpxDACPersonabp) blgElab.read(session, dacElem, index);
                dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, dacElem.getTplinealav().getPkid());

                dacElem.setTplinealav(dacTpline);

                dacPersona[i] = dacElem;

            }

            GpxDTOPersonabp[] personaArray = personabpMapper.toDTO(dacPersona);

            for (int i = 0; i < personaArray.length; i++) {
                Long index = personaArray[i].getPkid();
                pkidArray[i] = index;
            }
            // The array ends up holding the selected pkids one per list element, in the same order
            // as the persona reads above.
            for (int i = 0; i < lstContr.size(); i++) {
                Long index = (Long) lstContr.get(i);
                pkidArray[i] = index;
            }
            return pkidArray;

        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Runs the same search as getMyCriteriaEmptyBP with one more filter taken from numMatr. A
     * digit string that parses to a non-zero number is matched exactly against rl.numMatricola;
     * anything else is matched as a case-insensitive substring of the nominativo. Examples: '123'
     * and '00123' both bind 123, 'ros' binds '%ros%', and '0' parses to 0 and so becomes the text
     * search '%0%'.
     */
    public Long[] getMyCriteriaBP(AutCFGUserSession session, Long enteContr, Long bilancioPkid, Date dtaIn, Date dtaFin, String numMatr) throws WebException {
        StringBuffer sb = new StringBuffer();
        Integer numMatrNew = 0;
        // numMatr must not be null. A digit string too large for an int, such as eleven nines,
        // makes parseInt throw NumberFormatException. That call is outside the try, so the
        // exception is not converted by MsgExceptionHandler.
        if (numMatr.matches("[0-9]+")) {
            numMatrNew = Integer.parseInt(numMatr);
        }
        GpxPersonabpMapper personabpMapper = Mappers.getMapper(GpxPersonabpMapper.class);

        try {

            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
            GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

            Object[] tmpParam;

            // tmpParam has five slots in both branches, and only slot 4 differs: an Integer for
            // the matricola, or a '%'-wrapped string for the name.
            if (numMatrNew != 0)  //l'utente ha inserito una matricola numerica
            {
                tmpParam = new Object[5];

                tmpParam[0] = enteContr;            //a.metaval.livello.contrev.contratto.pkid
                tmpParam[1] = bilancioPkid;         //a.persona.bilprev
                tmpParam[2] = dtaFin;
                tmpParam[3] = dtaIn;
                tmpParam[4] = (numMatrNew);
            } else {
                tmpParam = new Object[5];

                tmpParam[0] = enteContr;            //a.metaval.livello.contrev.contratto.pkid
                tmpParam[1] = bilancioPkid;         //a.persona.bilprev
                tmpParam[2] = dtaFin;
                tmpParam[3] = dtaIn;
                tmpParam[4] = "%" + numMatr + "%";


            }

            // The two query texts differ only in their last condition, which is the one that
            // consumes slot 4.
            if (numMatrNew != 0) { //ricerca per matricola
                sb.append("select rl.persona.pkid  from GpxDACRaplavbp rl, GpxDACCurriculumbp a " +
                        "join a.metaval " +
                        "join a.metaval.livello " +
                        "join a.metaval.livello.contrev " +
                        "join a.metaval.livello.contrev.contratto  " +
                        "where rl.persona.pkid = a.persona.pkid " +
                        "and a.tpmeta.codTpmeta = 'LIVELLO' and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine " +
                        "and a.metaval.livello.contrev.contratto.pkid = ? " +
                        "and a.persona.bilprev.pkid = ? and rl.dtaInizio <= ? " +
                        "and rl.dtaFine >= ? and rl.numMatricola = ?");
            } else { // caso quando è stato inserito testo
                sb.append("select rl.persona.pkid  from GpxDACRaplavbp rl, GpxDACCurriculumbp a " +
                        "join a.metaval " +
                        "join a.metaval.livello " +
                        "join a.metaval.livello.contrev " +
                        "join a.metaval.livello.contrev.contratto  " +
                        "where rl.persona.pkid = a.persona.pkid " +
                        "and a.tpmeta.codTpmeta = 'LIVELLO' and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine " +
                        "and a.metaval.livello.contrev.contratto.pkid = ? " +
                        "and a.persona.bilprev.pkid = ? and rl.dtaInizio <= ? " +
                        "and rl.dtaFine >= ? " +
                        "and (UPPER(rl.persona.anagUnica.nominativo) like UPPER(?)) ");
            }


            List lstContr = blgTabBase.readCollection(session, sb.toString(), tmpParam).getList();

            GpxDACPersonabp[] dacPersona = new GpxDACPersonabp[lstContr.size()];

            for (int i = 0; i < lstContr.size(); i++) {

                GpxDACPersonabp dacElem;
                dacElem = new GpxDACPersonabp();

                GpxDACTplinealav dacTpline = new GpxDACTplinealav();

                Long index = (Long) lstContr.get(i);
                dacElem = (GpxDACPersonabp) blgElab.read(session, dacElem, index);
                dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, dacElem.getTplinealav().getPkid());

                dacElem.setTplinealav(dacTpline);

                dacPersona[i] = dacElem;

            }

            // The pkids are read from the mapped persona DTOs, so their order follows the query
            // rows.
            GpxDTOPersonabp[] personaArray = personabpMapper.toDTO(dacPersona);

            Long[] pkidArray = new Long[dacPersona.length];
            for (int i = 0; i < personaArray.length; i++) {
                Long index = personaArray[i].getPkid();
                pkidArray[i] = index;
            }
            return pkidArray;

        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    /**
     * Reads the bilprev by idBilancio through GpxBLGBilprev and returns its MapStruct DTO.
     */
    public GpxDTOBilprev getBilancio(AutCFGUserSession session, Long idBilancio) throws WebException {
        try {
            GpxBLGBilprev blgBilPrev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
            GpxDACBilprev dacBilPrev = new GpxDACBilprev();

            GpxBilprevMapper bilprevMapper = Mappers.getMapper(GpxBilprevMapper.class);
            dacBilPrev = (GpxDACBilprev) blgBilPrev.read(session, dacBilPrev, idBilancio);

            // Trasformare il contenuto di dacBilPrev in un dto
            return bilprevMapper.toDTO(dacBilPrev);

        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reports whether blgRegCalcCedo.findMensAgg finds a record for the enteaz, entecontr and
     * qtaMensAgg, passing null as its second argument. Any non-null result counts as found.
     */
    public boolean findMensAgg(AutCFGUserSession session, Long idEnteaz, Long idEntecontr, Integer qtaMensAgg) throws WebException {

        try {
            GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);

            Boolean esito = false;

            esito = blgRegCalcCedo.findMensAgg(session, null, idEnteaz, idEntecontr, qtaMensAgg) != null;

            return esito;

        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Performs the same lookup as findMensAgg, but returns the record mapped to a GpxDTOMensagg
     * instead of a yes/no answer.
     */
    public GpxDTOMensagg findMensAggBilPrev(AutCFGUserSession session, Long idEnteaz, Long idEntecontr, Integer qtaMensAgg) throws WebException {

        try {
            GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);

            GpxDTOMensagg dtoMensagg = new GpxDTOMensagg();
            GpxDACMensagg dacMensagg = new GpxDACMensagg();

            GpxMensaggMapper mensaggMapper = Mappers.getMapper(GpxMensaggMapper.class);

            dacMensagg = blgRegCalcCedo.findMensAgg(session, null, idEnteaz, idEntecontr, qtaMensAgg);
            dtoMensagg = mensaggMapper.toDTO(dacMensagg);

            return dtoMensagg;


        } catch ( SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
