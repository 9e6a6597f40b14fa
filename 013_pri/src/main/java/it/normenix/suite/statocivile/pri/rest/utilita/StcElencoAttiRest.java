/*
 * Exposes REST endpoints under "elencoAtti" for five lists: births, stillbirths, marriages, deaths
 * and funeral cases. Each POST endpoint takes its own filter class, which extends
 * StcDTOPaginazione for paging, and returns the connector's StcElencoAttiReturnValues unchanged.
 * The connector is created on the first call to connector() and kept per instance. The rows come
 * back as untyped Object arrays, so the meaning of each column is set by the connector rather than
 * here.
 */
package it.normenix.suite.statocivile.pri.rest.utilita;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.utilita.StcElencoAttiConnector;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("elencoAtti")
public class StcElencoAttiRest extends CdtAbstractRest {

	/**
	 * Created once per resource instance by connector(); every endpoint goes through that method,
	 * never through the field directly.
	 */
	private StcElencoAttiConnector connector;

	public StcElencoAttiConnector connector() throws WebException {
		if (this.connector == null) {
			this.connector = new StcElencoAttiConnector();
		}

		return connector;
	}

	/**
	 * Each row is an Object[] whose column order is defined by the connector; total counts all
	 * matches, not only this page.
	 */
	public static class StcElencoAttiReturnValues {
		public List<Object[]> data;
		public Integer total;
	}
	
	/**
	 * comuneNascita is a primitive int, so when it is left unset it holds 0 rather than null; the
	 * other numeric filters are Integer and can be null.
	 */
	public static class StcFrmElencoNatiParams extends StcDTOPaginazione{
		public int comuneNascita;
		public Date dataRegIni;
		public Date dataRegFin;
		public Date dataNasIni;
		public Date dataNasFin;
		public Integer sesso;
		public Boolean genitoriStranieri;
		/**
		 * Parents are given as key references (CdtDTOPkLite), not as full records.
		 */
		public CdtDTOPkLite padre;
		public CdtDTOPkLite madre;
	}
	
	/**
	 * Filters for stillbirths: a type code, registration and birth date ranges, and sex.
	 */
	public static class StcFrmElencoNatiMortiParams extends StcDTOPaginazione{
		public Integer tipologia;
		public Date dataRegIni;
		public Date dataRegFin;
		public Date dataNasIni;
		public Date dataNasFin;
		public Integer sesso;
	}
	
	/**
	 * celebrazione is a free String filter, next to the registration and marriage date ranges.
	 */
	public static class StcFrmElencoMatrimoniParams extends StcDTOPaginazione{
		public String celebrazione;
		public Date dataRegIni;
		public Date dataRegFin;
		public Date dataMatIni;
		public Date dataMatFin;
	}
	
	/**
	 * Filters for deaths: tribunal reference, registration and death date ranges, sex and the
	 * comune of death.
	 */
	public static class StcFrmElencoDecedutiParams extends StcDTOPaginazione{
		public CdtDTOPkLite tribunale;
		public Date dataRegIni;
		public Date dataRegFin;
		public Integer sesso;
		public Integer comuneMorte;
		public Date dataMorFin;
		public Date dataMorIni;
	}
	
	/**
	 * Filters for funeral cases: cemetery and company references, burial and authorisation date
	 * ranges, sex and burial type.
	 */
	public static class StcFrmElencoPraticheFunerarieParams extends StcDTOPaginazione{
		public CdtDTOPkLite cimitero;
		public CdtDTOPkLite impresa;
		public Date dataSepIni;
		public Date dataSepFin;
		public Date dataAutIni;
		public Date dataAutFin;
		public Integer sesso;
		public Integer sepoltura;
	}

	// elenco nati
	@POST
	@Path("getElencoNati")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcElencoAttiReturnValues getElencoNati(StcFrmElencoNatiParams search) throws WebException {
		return connector().getElencoNati(search);
	}
	
	// elenco nati morti
	@POST
	@Path("getElencoNatiMorti")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcElencoAttiReturnValues getElencoNatiMorti(StcFrmElencoNatiMortiParams search) throws WebException {
		return connector().getElencoNatiMorti(search);
	}
	
	// elenco matrimoni
	@POST
	@Path("getElencoMatrimoni")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcElencoAttiReturnValues getElencoMatrimoni(StcFrmElencoMatrimoniParams search) throws WebException {
		return connector().getElencoMatrimoni(search);
	}
	
	// elenco deceduti
	@POST
	@Path("getElencoDeceduti")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcElencoAttiReturnValues getElencoDeceduti(StcFrmElencoDecedutiParams search) throws WebException {
		return connector().getElencoDeceduti(search);
	}
	
	// elenco pratiche funerarie
	@POST
	@Path("getElencoPraticheFunerarie")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcElencoAttiReturnValues getElencoPraticheFunerarie(StcFrmElencoPraticheFunerarieParams search) throws WebException {
		return connector().getElencoPraticheFunerarie(search);
	}
}
