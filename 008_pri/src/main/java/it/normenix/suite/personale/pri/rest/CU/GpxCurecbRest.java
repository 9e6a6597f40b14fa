/*
 * Maps POST endpoints under curecb to a lazily built connector that works on Curecb data of
 * certifications (770). The endpoints read the Curecb for an ente and a 770 record, fill in the
 * ente's data, validate and export, produce the export file, and restore a 770 record by its pkid.
 * Each handler forwards its path parameters and JSON body unchanged and returns the connector's
 * result. None of them reads the user session here.
 */
package it.normenix.suite.personale.pri.rest.CU;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.CU.GpxCurecbConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecb;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamCU;
import it.normenix.suite.personale.pri.mapper.GpxCurecbMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.pubblici.personale.dac.cu.GpxDACCurecb;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * Tale servizio gestisce i dati Curecb, la validazione e l'esportazione delle certificazioni (770) 
 * 
 * @see CdtCrudRest
 */
@Path("curecb")
public class GpxCurecbRest extends CdtCrudRest<GpxBLGPersonale, GpxDTOCurecb, GpxDACCurecb, GpxCurecbMapper, GpxCurecbConnector> {
	
	/**
	 * Shared static connector, created on the first getConnector call with the personnel business,
	 * Curecb DTO, DAC and mapper classes.
	 */
	private static GpxCurecbConnector connector;

	@Override
	public GpxCurecbConnector getConnector() throws WebException {
		if (null == connector)
			connector = new GpxCurecbConnector(GpxBLGPersonale.class, GpxDTOCurecb.class, GpxDACCurecb.class, GpxCurecbMapper.class);
		return connector;
	}
	

    @POST
    @Path("singleDac/{idEnte}")
    public GpxDTOCurecb getCurecbDac(
    		@PathParam("idEnte") Long idEnte, 
	    	GpxDTOCu770 dtoCu770) throws WebException {
		return this.getConnector().getCurecbDac(idEnte, dtoCu770);
    }
    
    @POST
    @Path("datiEnte/{idEnte}")
    public GpxDTOCurecb getDatiEnte(
    		@PathParam("idEnte") Long idEnte, 
    		GpxDTOCurecb curecb) throws WebException {
		return this.getConnector().getDatiEnte(idEnte, curecb);
    }

    /**
     * validaEsporta and esporta take the same parameter object, but the first returns a message
     * container and the second a repository document.
     */
    @POST
    @Path("validaEsporta")
    public MsgDTOContainer validaEsporta(GpxDTOParamCU params) throws WebException {
        return this.getConnector().validaEsporta(params);
    }

    @POST
    @Path("esporta")
    public RepDTODocument creaFileEsporta(GpxDTOParamCU params) throws WebException {
        return this.getConnector().creaFileEsporta(params);
    }
    
    
    @POST
    @Path("ripristina/{pkidCu770}")
    public Boolean ripristina(@PathParam("pkidCu770") Long pkidCu770) throws WebException {
    	return this.getConnector().ripristina(pkidCu770);
    }

}
