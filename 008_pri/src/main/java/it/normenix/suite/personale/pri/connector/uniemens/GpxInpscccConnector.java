/*
 * Serves screen data for GpxDACInpsccc records: the list for one Uniemens and person, the child
 * GpxDACInpsage rows of one record, and one record rebuilt from a DTO. Both the list and the
 * rebuild read the person, re-read its Tplinealav through GpxBLGComVoci, attach it, and only then
 * use the person. The methods are independent and keep no shared state. Backend exceptions surface
 * as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsage;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsccc;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsageMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpscccMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInpsage;
import it.saga.pubblici.personale.dac.GpxDACInpsccc;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CONNETTORE DAC 
 *
 */
public class GpxInpscccConnector extends CdtCrudConnector<GpxBLGUniemens, GpxDTOInpsccc,  GpxDACInpsccc, GpxInpscccMapper> {

	public GpxInpscccConnector(Class<GpxBLGUniemens> ejbClass, Class<GpxDTOInpsccc> dtoClass,
			Class<GpxDACInpsccc> dacClass, Class<GpxInpscccMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Both ids must be non-null for any read to happen; otherwise the initial empty array is
	 * mapped and an empty result comes back.
	 */
	public List<GpxDTOInpsccc> caricaDatiElenco(AutCFGUserSession session, Long idUniemens, Long idPersona) throws WebException{
		GpxDACInpsccc[] listaInpsccc = new GpxDACInpsccc[0];
		GpxDACPersona gpxDACPersona = new GpxDACPersona();
		GpxDACUniemens gpxDACUniemens = new GpxDACUniemens();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		if(idUniemens != null && idPersona != null){
			try {
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
				gpxDACUniemens = (GpxDACUniemens) blgTabBase.read(session, gpxDACUniemens, idUniemens );
				gpxDACPersona = (GpxDACPersona) blgTabBase.read(session, gpxDACPersona, idPersona );
				// The person's Tplinealav reference must be non-null, as its pkid keys this read.
				dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, gpxDACPersona.getTplinealav().getPkid() );
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			// The Uniemens and the person are passed as a list, the Uniemens first and the person
			// second.
			List<Object> params = new ArrayList<>();
			// Setting Tplinealav before adding the person means the list handed to leggiDACInpsccc
			// already holds the full Tplinealav.
			gpxDACPersona.setTplinealav(dacTpline);
			params.add(gpxDACUniemens);
			params.add(gpxDACPersona);
			try {
					GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
					listaInpsccc =	blgUniemens.leggiDACInpsccc(session, params);
			   		// Only the first returned record gets the loaded person; later records keep
			   		// whatever leggiDACInpsccc gave them.
			   		if(listaInpsccc.length > 0) {
			   			listaInpsccc[0].setPersona(gpxDACPersona);
			   		} else {
			   			listaInpsccc = new GpxDACInpsccc[0];
			   		}
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}	
		}	
		return this.getMapper().toDTOList(listaInpsccc);
	}

	/**
	 * Returns the Inpsage rows whose parent pkid is idInpsccc as a DTO array; no match gives an
	 * empty array.
	 */
	public GpxDTOInpsage[] riempiGridinpsage(AutCFGUserSession session, Long idInpsccc) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxInpsageMapper mapper = Mappers.getMapper(GpxInpsageMapper.class);
			String strSelect = "select f from GpxDACInpsage f where f.inpsccc.pkid= ?";
			List<GpxDACInpsage> listaInpsage = (List<GpxDACInpsage>) blgTabBase.readCollection(session, strSelect, new Object[] { idInpsccc }).getList();
			// The array is sized to the list, so toArray fills it in place.
			GpxDACInpsage[] dac = listaInpsage.toArray(new GpxDACInpsage[listaInpsage.size()]);
			return mapper.toDTO(dac);
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
          throw MsgExceptionHandler.handle(e);
        }
	}

	/**
	 * Maps the incoming DTO to a DAC, replaces its person and Uniemens with freshly read ones, and
	 * maps it back. Ids are not null-checked.
	 */
	public GpxDTOInpsccc getInpsccc(AutCFGUserSession session,GpxDTOInpsccc dto, Long idUniemens, Long idPersona) throws WebException{
		GpxInpscccMapper mapper = Mappers.getMapper(GpxInpscccMapper.class);
		GpxDACPersona gpxDACPersona = new GpxDACPersona();
		GpxDACUniemens gpxDACUniemens = new GpxDACUniemens();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			gpxDACPersona = (GpxDACPersona) blgTabBase.read(session, gpxDACPersona, idPersona );
			gpxDACUniemens = (GpxDACUniemens) blgTabBase.read(session, gpxDACUniemens, idUniemens );
			dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, gpxDACPersona.getTplinealav().getPkid() );
			GpxDACInpsccc dac = mapper.toDAC(dto);;
			gpxDACPersona.setTplinealav(dacTpline);
			dac.setPersona(gpxDACPersona );
			dac.setUniemens(gpxDACUniemens);
			// The conversion back uses the connector's inherited mapper, while the DTO-to-DAC step
			// used the local instance.
			return this.getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}			
	}
}
