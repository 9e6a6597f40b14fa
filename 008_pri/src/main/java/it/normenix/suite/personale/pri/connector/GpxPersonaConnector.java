/*
 * Loads one persona by pkid in a single HQL query, together with its anagrafe and tplinealav. The
 * record is mapped to a DTO with the inherited mapper. Name, surname, birth date and sex are then
 * filled in from the anagrafe record.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;

public class GpxPersonaConnector extends CdtCrudConnector<GpxBLGFascicolo, GpxDTOPersona, GpxDACPersona, GpxPersonaMapper> {

	public GpxPersonaConnector(Class<GpxBLGFascicolo> bean, Class<GpxDTOPersona> dto, Class<GpxDACPersona> dac, Class<GpxPersonaMapper> mapper) throws WebException {

		super(bean, dto, dac, mapper);

	}
	
	/**
	 * Returns null when the query finds no persona for the id.
	 */
	public GpxDTOPersona getPersona(AutCFGUserSession ucs, Long idPersona) throws WebException{
		// The single parameter binds to the one "?" in the where clause; a null idPersona is still
		// added as that parameter.
		CdtParamsList paramsList = new CdtParamsList();
		paramsList.add(idPersona);
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
                .select("d")
                .from("GpxDACPersona d left join fetch d.anagUnica left join fetch d.tplinealav ")
                .where("d.pkid = ? ")
                .withParams(paramsList.toArray());
		GpxDACPersona persona = null;
		try {
			// The query runs through a GpxBLGTabBase bean from CdtBeanBuilder, not the
			// GpxBLGFascicolo type given as this connector's bean, and getFirstDAC keeps only the
			// first row of the result.
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			persona= (GpxDACPersona) blgTabBase.readCollection(ucs, cdtDACQuery).getFirstDAC();
		} catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        // No persona found for the id: nothing to map. Anagrafe fields are copied only when present.
        if (persona == null) {
            return null;
        }
        GpxDTOPersona pers = getMapper().toDTO(persona);
        // Without an anagrafe the DTO keeps whatever the mapper set for these four fields; sex is
        // taken from getSessoGenere.
        if (persona.getAnagUnica() != null) {
            pers.setNome(persona.getAnagUnica().getNome());
            pers.setCognome(persona.getAnagUnica().getCognome());
            pers.setDataNascita(persona.getAnagUnica().getDataNascita());
            pers.setSesso(persona.getAnagUnica().getSessoGenere());
        }
		return pers;
	}
	
}
