/*
 * Serves the presence-absence customization screens on top of the generic personnel customization
 * connector. It overrides the bulk save of info items and adds three reads: tpmeta entries,
 * including the children of parent entries, tpmeta entries with given trattvt codes, and stddati
 * entries. Each method gets its bean from CdtBeanBuilder and runs a query whose parameters are
 * passed by position. It then maps the rows to DTOs and rethrows back-end exceptions through
 * MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.GpxPersonalizzaAbstractConnector;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOInfo;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOStddati;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnInfoMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnStddatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnPersonalizzaConnector extends GpxPersonalizzaAbstractConnector<KrnBLGPresenzeassenze, KrnDTOInfo, KrnDACInfo, KrnInfoMapper> {

	/**
	 * The four classes are handed to the generic parent, which uses them for its shared behaviour,
	 * including the mapper field used by salvaInfo.
	 */
	public KrnPersonalizzaConnector(Class ejbClass, Class dacClass, Class dtoClass, Class mapper) throws WebException {
		super(ejbClass, dacClass, dtoClass, mapper);
		
	}
		
	/**
	 * Richiama il salvataggio massivo di elementi di tipo info
	 */	
	@Override
	public CdtDTOOptional<Boolean> salvaInfo(AutCFGUserSession session, KrnDTOInfo[] arrayTpInfo) throws WebException {

		boolean esito;
		try {
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			// The inherited mapper field is cast to KrnInfoMapper to get its array conversion from
			// DTOs to DAC objects.
			KrnDACInfo[] dacInfoArray = ((KrnInfoMapper) mapper).toDAC(arrayTpInfo);
			esito = krnBLGPresenzeassenze.salvaInfo(session, dacInfoArray);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// The bean's boolean result is returned wrapped as an optional value for the caller.
		return CdtDTOOptional.of(esito);
	}

	/**
	 * Legge i tpmeta disponibili, compresi i figli dei tpmeta padre
	 */
	public List<GpxDTOTpmeta> leggiListaUlterioriMetacurrDisponibili(AutCFGUserSession session) throws WebException 
	{
		List<GpxDTOTpmeta> lista = new ArrayList<GpxDTOTpmeta>();
		try {
			GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			//leggo tutti i tpmetadisponibili tranne : isc, profilop, cdc. e che abbiano la flg_freeval a false
			String auxQuery = "select a from GpxDACTpmeta a where a.codTpmeta not in (?, ?, ?) and a.flgFreeval = ? order by a.desTpmeta";
			
			
			
			// The three codes and the false flag fill the four placeholders in order.
			List<GpxDACTpmeta> lstDACTpmeta = (List<GpxDACTpmeta>) blgPersonalizza.readCollection(session, auxQuery, new Object[] {"ISCPREV", "PROFILOP", "CDC", false}).getList();
			
			// When the read returns a null list, no mapping is done and the method returns the
			// empty list created above.
			if(lstDACTpmeta!=null){
				// size() is read again on every pass, so children appended at the end are visited
				// too. A child that is itself a parent has its own children appended in turn.
				for(int i=0; i<lstDACTpmeta.size(); i++){
					GpxDACTpmeta dacTpMeta = lstDACTpmeta.get(i);
					
					if(dacTpMeta.getFlgIspadre())
					{
						//leggo i figli di questa metacurr padre
						try {
							//leggo i tpmetafigli tranne : iscprev, profilop, cdc. e che abbiano la flg_freeval a false
							auxQuery = "select a from GpxDACTpmeta a where a.pkid in (select b.tpmetafiglio.pkid from GpxDACGertpmeta b where b.tpmetapadre.pkid = ?) and a.codTpmeta not in (?, ?, ?) and a.flgFreeval = ? order by a.desTpmeta";
							// The parent's pkid fills the first placeholder, and the same
							// exclusions and flag follow it. The children are appended after all
							// the top-level rows, so they do not keep the description order.
							List<GpxDACTpmeta> lstDACTpMetaFigli = (List<GpxDACTpmeta>) blgPersonalizza.readCollection(session, auxQuery, new Object[] {dacTpMeta.getPkid(), "ISCPREV", "PROFILOP", "CDC", false}).getList();
							
							for(int j=0; j<lstDACTpMetaFigli.size(); j++){
								GpxDACTpmeta dacTpMetaFiglio = lstDACTpMetaFigli.get(j);
								lstDACTpmeta.add(dacTpMetaFiglio);
							}
						} catch (SagaException e) {
							// Only SagaException is caught here. A RemoteException from this read
							// falls through to the outer handler.
							throw MsgExceptionHandler.handle(e);
						}
					}
				}
				
				//creo i dto sulla base della lista di tpmeta
				lista = Mappers.getMapper(GpxTpmetaMapper.class).toDTO(lstDACTpmeta);
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lista;
	}
	
	/**
	 * Legge i tpmeta non a valore libero con trattamento VT, NT o PVT
	 */
	public List<GpxDTOTpmeta> leggiElementiTpMeta(AutCFGUserSession session) throws WebException {

		List<GpxDACTpmeta> lstDACTpmeta = null;
		try {
			// The values are added in the order of the placeholders in the query below: the flag
			// first, then the three trattvt codes.
			List params = new ArrayList();
			params.add(false); // dac.flgFreeval = ?"
			// and dac.codTrattvt in ( ?
			params.add("VT");
			// , ?
			params.add("NT");
			// , ?)
			params.add("PVT");
			// order by dac.desTpmeta
			String query = "select dac from GpxDACTpmeta dac where dac.flgFreeval = ? and dac.codTrattvt in ( ?, ?, ?) order by dac.desTpmeta ";

			KrnBLGPresenzeassenze blgPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			lstDACTpmeta = (List<GpxDACTpmeta>) blgPresenzeassenze.readCollection(session, query, params.toArray()).getList();

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// creo i dto sulla base della lista di tpmeta (stipite)
		return Mappers.getMapper(GpxTpmetaMapper.class).toDTO(lstDACTpmeta);
	}
	
	
	/**
	 * Reads the stddati rows whose type code is "P", ordered by description, and maps them to
	 * DTOs.
	 */
	public List<KrnDTOStddati> leggiElementiStdDati(AutCFGUserSession session) throws WebException {

		List<KrnDACStddati> lstDACStddati = null;
		try {
			List params = new ArrayList();
			params.add("P"); // dac.codTipo = ?
			String query = "select dac from KrnDACStddati dac where dac.codTipo = ? order by dac.desDato ";

			KrnBLGPresenzeassenze blgPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			lstDACStddati = (List<KrnDACStddati>) blgPresenzeassenze.readCollection(session, query, params.toArray()).getList();

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// creo i dto sulla base della lista di stddati
		return Mappers.getMapper(KrnStddatiMapper.class).toDTO(lstDACStddati);
	}
			
}
