/*
 * Reads GpxDACTprlav records through the table-base business bean, maps them to DTOs and serves
 * them as plain lists, as a list with the codes from getRaplavNonValidiFiniTFR removed, or as grid
 * rows. For the grid rows it combines the rows from leggiTpRapLavFlag with a code map built from
 * the info records whose type code is BPTPRLAV, fetched through a GpxInitArchiviBPConnector.
 * controllaSistemiEsterni separately reports whether an info type code is linked to at least one
 * external system. Every SagaException or RemoteException is rethrown as the WebException built by
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOArchiviBP;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGStampe;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GpxTprlavConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTprlav, GpxDACTprlav, GpxTprlavMapper> {
    /**
     * Passes the business-bean, DTO, DAC and mapper class tokens to the CdtCrudConnector base.
     */
    public GpxTprlavConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOTprlav> dtoClass, Class<GpxDACTprlav> dacClass, Class<GpxTprlavMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Field initializers run in textual order, so these codes are already set when
     * strCodTpinfoEnte below copies them into its array.
     */
    private String BPRAPLAV = "BPRAPLAV";
    private String BPTPRLAV = "BPTPRLAV";
    private String BPVOCIPER = "BPVOCIPER";
    private String BPANF = "BPANF";
    private String BPPA = "BPPA";
    private String BPERPRE = "BPERPRE";
    private String BPTPMETA = "BPTPMETA";
    private String BPVOXCOLL = "BPVOXCOLL";

    
    /**
     * Info type codes passed as the per-entity list to getInfoList in getTprlavGrid.
     */
    String[] strCodTpinfoEnte = {BPRAPLAV, BPTPRLAV, BPVOCIPER, BPANF, BPPA, BPERPRE, BPTPMETA, BPVOXCOLL};
    private final static String codSeparatoreParagrafo = "§";
    /**
     * Empty list of non-entity info type codes, so getInfoList in getTprlavGrid receives only the
     * per-entity codes.
     */
    String[] strCodTpinfoNoEnte = new String[0];
  
    /**
     * Builds a new connector on every call, including once per matching info record in getHashMap.
     */
    public GpxInitArchiviBPConnector getInitArchiviBPConnector() throws WebException {
		return new GpxInitArchiviBPConnector(GpxBLGBilprev.class, GpxDTOBilprev.class, GpxDACBilprev.class, GpxBilprevMapper.class);
    
    }
    public Boolean controllaSistemiEsterni(AutCFGUserSession session, String codTpInfo) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // Follows the chain from the info type through the transcoding and cell rows to their
            // groups, collecting the distinct system codes.
            String SQL = "select distinct a.codSistema from GpxDACXtgruppo a, "
                   + "GpxDACTpexpersinfo b, "
                   + "GpxDACXttrascinfo c, "
                   + "GpxDACXtcella d "
                   + "where b.codTipoInfo = ? "
                   + "and c.tpexpersinfo.pkid = b.pkid "
                   + "and c.xtcella.pkid = d.pkid "
                   + "and d.xtgruppo.pkid = a.pkid "
                   + "order by a.codSistema";
            // codTpInfo is bound to the single ? placeholder; only whether any row comes back is
            // used.
            List resList = blgTabBase.readCollection(session, SQL, codTpInfo).getList();
            // True as soon as one system is linked; an unknown code gives no rows and so false.
            if (resList.size() > 0) {
               return true;
            } else {
                return false;                    
               
            }
            
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }
    
    public List<GpxDTOTprlav> caricaTpRapLav(AutCFGUserSession session) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // Every record, ordered by description.
            String strSelect = "select distinct a from GpxDACTprlav a order by a.desTiporl";
            List<GpxDACTprlav> lstDACTprlav = blgTabBase.readCollection(session, strSelect).getList();
            List<GpxDTOTprlav> lstDTOTprlav = getMapper().toDTO(lstDACTprlav);
            for (int i = 0; i < lstDTOTprlav.size(); i++) {
                // Stores each DTO's own toString() text through setAsString.
                lstDTOTprlav.get(i).setAsString(lstDTOTprlav.get(i).toString());
            }
            return lstDTOTprlav;
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }
    
    public List<GpxDTOTprlav> caricaTpRapLavTfr12(AutCFGUserSession session) throws WebException {
        try {
            GpxBLGStampe blg = CdtBeanBuilder.getBlg(GpxBLGStampe.class);
            String strSelect = "select distinct a from GpxDACTprlav a order by a.desTiporl";
            // Same ordered read as caricaTpRapLav, but through the print business bean, which also
            // supplies the exclusion list.
            List<GpxDACTprlav> lstDACTprlavFull = blg.readCollection(session, strSelect).getList();
            // Sized to the full list, the largest the filtered list can become.
            List<GpxDACTprlav> lstDACTprlavFiltered = new ArrayList<GpxDACTprlav>(lstDACTprlavFull.size());
            List<String> raplavNoTFR = blg.getRaplavNonValidiFiniTFR(session);
            for (GpxDACTprlav tprl : lstDACTprlavFull) {
                // Records are kept when their codTiporl is absent from the exclusion list;
                // List.contains scans linearly for each record.
                if (!raplavNoTFR.contains(tprl.getCodTiporl())) {
                    lstDACTprlavFiltered.add(tprl);
                }
            }
            List<GpxDTOTprlav> lstDTOTprlav = getMapper().toDTO(lstDACTprlavFiltered);
            for (int i = 0; i < lstDTOTprlav.size(); i++) {
                lstDTOTprlav.get(i).setAsString(lstDTOTprlav.get(i).toString());
            }
            return lstDTOTprlav;
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }
    
    /**
     * Recupera le info per la visualizzazione nella griglia JS
     *
     * @param session sessione
     * @return lista e tutti i valori per la griglia
     */
    public List<GpxDTOTprlav> getGrid(AutCFGUserSession session) throws WebException {

        // Orders by code rather than description, and the DTOs it returns get no setAsString call.
        CdtDACQuery cdtDACQuery = new CdtDACQuery().
                select("d").
                from("GpxDACTprlav d ").
                orderBy(" d.codTiporl");

        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            List<GpxDACTprlav> tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
            return getMapper().toDTO(tmpInfo);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
     /**
	 * Recupera i tipi rapporto di lavoro e tutti i valori per la griglia
	 *
	 * @param session sessione
	 * @return lista degli archiviBP
	 */
	public List<GpxDTOArchiviBP> getTprlavGrid(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			GpxBLGBilprev blgBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			List<GpxDTOArchiviBP> gpxDTOArchiviBPList = new ArrayList<>();
			// Each inner list carries the code at index 1 and the description at index 2, as read
			// by formatJSON.
			List<List<Object>> lista = blgBilprev.leggiTpRapLavFlag(session);

			// Loads the info records for idEnte using only the per-entity codes.
			GpxDACInfo[] arrayDACInfo = getInitArchiviBPConnector().getInfoList(session, strCodTpinfoNoEnte, strCodTpinfoEnte, idEnte);
                        HashMap map = getHashMap(arrayDACInfo);
			return formatJSON(gpxDTOArchiviBPList, lista, map);

			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

    /**
     * Always returns a map: a null array or no BPTPRLAV record gives an empty one.
     */
    private HashMap getHashMap(GpxDACInfo[] arrayDACInfo) throws WebException {
        HashMap map = new HashMap();
              if (arrayDACInfo != null)
			for (int i = 0; i < arrayDACInfo.length; i++) {

				// Calling equals on the constant copes with a null info type code.
				if (BPTPRLAV.equals(arrayDACInfo[i].getCodTpinfo())) {

					// The returned map becomes the input for the next matching record, so several
					// BPTPRLAV records are chained through getDefMapTpRaplav.
					map = getInitArchiviBPConnector().getDefMapTpRaplav(arrayDACInfo[i], map);
							
				}
			}
        return map;
    }

    private List<GpxDTOArchiviBP> formatJSON(List<GpxDTOArchiviBP> gpxDTOArchiviBPList, List<List<Object>> lista, HashMap map) {
        for (List<Object> object : lista) {
			GpxDTOArchiviBP gpxDTOArchiviBP = new GpxDTOArchiviBP();

			// A row is flagged when its code is present and the map is null, empty or has the
			// code's text among its values; with map {k -> "01"}, code "01" is flagged and "02" is
			// not, and with an empty map every row with a code is flagged.
			gpxDTOArchiviBP.setFlg((object.get(1) != null) 
			&& ((map == null) 
			|| (map.size() == 0) 
			|| (map != null && map.containsValue(object.get(1).toString())))	
			);
			gpxDTOArchiviBP.setCodice(object.get(1).toString());
			gpxDTOArchiviBP.setDescrizione(object.get(2));
			// Rows are appended to the list the caller passed in, in the order leggiTpRapLavFlag
			// returned them.
			gpxDTOArchiviBPList.add(gpxDTOArchiviBP);
		}
		return gpxDTOArchiviBPList;
    }

    
    
}
