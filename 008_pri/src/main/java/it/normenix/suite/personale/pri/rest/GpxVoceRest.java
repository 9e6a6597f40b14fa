/*
 * Serves the voce operations under the voce path as JAX-RS endpoints, and every endpoint follows
 * one pattern: it reads the user session from SessionProvider, then passes that session to a
 * single shared GpxVoceConnector along with the path parameters or request body. Each connector
 * result is returned unchanged, except in findCodTpmeta, which wraps it. Lookups keyed by an
 * identifier mostly use GET with path segments, while saves, deletes, duplication, grid loads and
 * scalar lookups sent as a body use POST.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.personale.pri.connector.GpxVoceConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.GpxDTODato;
import it.normenix.suite.personale.pri.dto.GpxDTOFunzcalc;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpvox;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrvox;
import it.normenix.suite.personale.pri.dto.GpxDTOVervoce;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCrossvoxCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODaveDuplicaVoxRetribParam;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoceCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.normenix.suite.personale.pri.mapper.GpxVoceMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voce")
public class GpxVoceRest extends CdtCrudRest<GpxBLGTabBase,  GpxDTOVoce, GpxDACVoce, GpxVoceMapper, GpxVoceConnector> {

	/**
	 * Static, so one connector serves every instance of this resource and every request; it stays
	 * null until the first getConnector call builds it.
	 */
	private static GpxVoceConnector connector;

	/**
	 * Creates the connector on first use from the same four classes named in the CdtCrudRest type
	 * parameters, and returns that same object on later calls; endpoints reach the connector only
	 * through this method, never through the field.
	 */
	@Override
	public GpxVoceConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new GpxVoceConnector(GpxBLGTabBase.class, GpxDTOVoce.class, GpxDACVoce.class, GpxVoceMapper.class);
		}

		return connector;
	}

	/**
	 * The key comes from the last path segment; a segment that is not a valid Long fails JAX-RS
	 * parameter conversion, so this method is not called.
	 */
	@GET
	@Path("readDTOVoceFromPklite/{dtoVocePkid}")
	public GpxDTOVoce readDTOVoceFromPklite(@PathParam("dtoVocePkid") Long dtoVocePkid) throws WebException {

		// The session is looked up on every call and passed as the connector's first argument,
		// instead of being kept in this shared resource.
		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().readDTOVoceFromPklite(session, dtoVocePkid);
	}

	@GET
	@Path("getList")
	public List<GpxDTOVoce> getList() throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getList(session);
	}

	/**
	 * Both segments are required by the template, whose default pattern matches only non-empty
	 * segments; for example getListCodDesFiltered/12/abc gives numVoce 12 and desVoce "abc", while
	 * an empty description segment does not match this route.
	 */
	@GET
	@Path("getListCodDesFiltered/{numVoce}/{desVoce}")
	public List<GpxDTOVoce> getListCodDesFiltered(@PathParam("numVoce") Integer numVoce, @PathParam("desVoce") String desVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getListCodDesFiltered(session, numVoce, desVoce);
	}

	@GET
	@Path("getListCodFiltered/{numVoce}")
	public List<GpxDTOVoce> getListCodFiltered(@PathParam("numVoce") Integer numVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getListCodFiltered(session, numVoce);
	}

	/**
	 * The filter arrives URL-decoded, so a description sent as mario%20rossi reaches the connector
	 * as "mario rossi".
	 */
	@GET
	@Path("getListDesFiltered/{desVoce}")
	public List<GpxDTOVoce> getListDesFiltered(@PathParam("desVoce") String desVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getListDesFiltered(session, desVoce);
	}

	@GET
	@Path("getCodTiposoggRetribPkidList")
	public List<Long> getCodTiposoggRetribPkidList() throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getCodTiposoggRetribPkidList(session);
	}

	@GET
	@Path("isGrpContabMultiEnabled")
	public boolean isGrpContabMultiEnabled() throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().isGrpContabMultiEnabled(session);
	}

	@GET
	@Path("getCmbElemValgrvoxContab")
	public CdtDTOPkLite[] getCmbElemValgrvoxContab() throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getCmbElemValgrvoxContab(session);
	}

	/**
	 * This and the next two grid loaders take the voce as a GpxDTOVoceCustom request body rather
	 * than as a key in the path; the third returns a List where the first two return arrays.
	 */
	@POST
	@Path("caricaGridContribAssogRetrib")
	public GpxDTOContrib[] caricaGridContribAssogRetrib(GpxDTOVoceCustom dtoVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().caricaGridContribAssogRetrib(session, dtoVoce);
	}

	@POST
	@Path("caricaGridContrattiRetrib")
	public GpxDTOContratto[] caricaGridContrattiRetrib(GpxDTOVoceCustom dtoVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().caricaGridContrattiRetrib(session, dtoVoce);
	}

	@POST
	@Path("caricaGridGrpContab")
	public List<GpxDTOGrpvox> caricaGridGrpContab(GpxDTOVoceCustom dtoVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().caricaGridGrpContab(session, dtoVoce);
	}

	/**
	 * This and the next four lookups share the pkidDACVoce path segment and differ only in which
	 * connector read they call and in the type they return.
	 */
	@GET
	@Path("rileggiDACVoce/{pkidDACVoce}")
	public GpxDTOVoce rileggiDACVoce(@PathParam("pkidDACVoce") Long pkidDACVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().rileggiDACVoce(session, pkidDACVoce);
	}

	@GET
	@Path("leggiDatiVervoce/{pkidDACVoce}")
	public GpxDTOVervoce leggiDatiVervoce(@PathParam("pkidDACVoce") Long pkidDACVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().leggiDatiVervoce(session, pkidDACVoce);
	}

	@GET
	@Path("caricaCalcattribRetrib/{pkidDACVoce}")
	public GpxDTOVoce caricaCalcattribRetrib(@PathParam("pkidDACVoce") Long pkidDACVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().caricaCalcattribRetrib(session, pkidDACVoce);
	}

	@GET
	@Path("leggiGrpvoxDiVoce/{pkidDACVoce}")
	public GpxDTOGrpvox[] leggiGrpvoxDiVoce(@PathParam("pkidDACVoce") Long pkidDACVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().leggiGrpvoxDiVoce(session, pkidDACVoce);
	}

	@GET
	@Path("caricaSrcTpgrpvoxpers/{pkidDACVoce}")
	public CdtDTOPkLite caricaSrcTpgrpvoxpers(@PathParam("pkidDACVoce") Long pkidDACVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().caricaSrcTpgrpvoxpers(session, pkidDACVoce);
	}


	/**
	 * The phase code is the raw request body read as a String, so a body sent as a JSON string
	 * literal reaches the connector with its quotes included; only the response is declared as
	 * JSON.
	 */
	@POST
	@Path("caricaEleCmbFunzcalc")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOFunzcalc> caricaEleCmbFunzcalc(String codFasecalcValue) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaEleCmbFunzcalc(session,codFasecalcValue);
	}



	@GET
	@Path("leggiAbilitaNumVoceMin1000000")
	public boolean leggiAbilitaNumVoceMin1000000() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiAbilitaNumVoceMin1000000(session);
	}

	@POST
	@Path("salvaVoceRetribDuplicata")
	public GpxDTOVoce salvaVoceRetribDuplicata(GpxDTODaveDuplicaVoxRetribParam param) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaVoceRetribDuplicata(session, param);
	}

	/**
	 * The tpmeta key comes from the POST body, not the path.
	 */
	@POST
	@Path("findCodTpmeta")
	public CdtDTOOptional<String> findCodTpmeta(Long tpmetaPkid) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's String is wrapped in CdtDTOOptional, which is the only change any
		// endpoint here makes to a connector result.
		return CdtDTOOptional.of(getConnector().findCodTpmeta(session, tpmetaPkid));
	}
	
	/**
	 * The argument is a primitive int read from the request body, so the body must convert to a
	 * number; findVoce below reads its argument the same way.
	 */
	@POST
	@Path("leggiDacDato")
	public GpxDTODato leggiDacDato(int codDato) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDacDato(session, codDato);
	}
	
	@POST
	@Path("findVoce")
	public GpxDTOVoce findVoce(int numVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().findVoce(session, numVoce);
	}
	
	/**
	 * This and the next three save endpoints take the whole GpxDTOVoce as the body and return the
	 * GpxDTOVoce given back by the connector, not the posted object.
	 */
	@POST
	@Path("saveVoceRetrib")
	public GpxDTOVoce saveVoceRetrib(GpxDTOVoce dtoVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveVoceRetrib(session, dtoVoce);
	}
	
	@POST
	@Path("saveAssoggettamenti")
	public GpxDTOVoce saveAssoggettamenti(GpxDTOVoce dtoVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveAssoggettamenti(session, dtoVoce);
	}
	
	@POST
	@Path("saveContrAssoc")
	public GpxDTOVoce saveContrAssoc(GpxDTOVoce dtoVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveContrAssoc(session, dtoVoce);
	}
	
	@POST
	@Path("saveRaggruppamenti")
	public GpxDTOVoce saveRaggruppamenti(GpxDTOVoce dtoVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveRaggruppamenti(session, dtoVoce);
	}
	
	/**
	 * The boolean outcome is the connector's own result, returned without any check here.
	 */
	@POST
	@Path("deleteVoceRetrib")
	public boolean deleteVoceRetrib(GpxDTOVoce dtoVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteVoceRetrib(session, dtoVoce);
	}
	
	/**
	 * This endpoint and caricaGridVociChiamate take the same posted voce and call two separate
	 * connector methods that return GpxDTOCrossvoxCustom rows.
	 */
	@POST
	@Path("caricaGridVociChiamanti")
	public GpxDTOCrossvoxCustom[] caricaGridVociChiamanti(GpxDTOVoce dtoVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridVociChiamanti(session, dtoVoce);
	}
	
	@POST
	@Path("caricaGridVociChiamate")
	public GpxDTOCrossvoxCustom[] caricaGridVociChiamate(GpxDTOVoce dtoVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridVociChiamate(session, dtoVoce);
	}
	
	@GET
	@Path("leggiTuttiTipotass")
	public CdtDTOPkLite[] leggiTuttiTipotass() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiTuttiTipotass(session);
	}
	
	/**
	 * The type segment is passed to the connector as plain text, with no validation in this
	 * method.
	 */
	@GET
	@Path("leggiVoxassogDiVoce/{pkidDACVoce}/{type}")
	public GpxDTOVoxassog leggiVoxassogDiVoce(@PathParam("pkidDACVoce") Long pkidDACVoce, @PathParam("type") String type) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiVoxassogDiVoce(session, pkidDACVoce, type);
	}
	
	@GET
	@Path("leggiDetrdedXTipo")
	public CdtDTOPkLite[] leggiDetrdedXTipo() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDetrdedXTipo(session);
	}
	
	/**
	 * Uses POST although it reads no request body; the session is its only input.
	 */
	@POST
	@Path("initCmbTpmodello")
	public GpxDTOCtlComboboxDataSourceElement[] initCmbTpmodello() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().initCmbTpmodello(session);
	}
	
	@GET
	@Path("loadTreeRaggruppamenti/{pkidDACVoce}")
	public GpxDTOTpgrvox[] loadTreeRaggruppamenti(@PathParam("pkidDACVoce") Long pkidDACVoce) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadTreeRaggruppamenti(session, pkidDACVoce);
	}
}
