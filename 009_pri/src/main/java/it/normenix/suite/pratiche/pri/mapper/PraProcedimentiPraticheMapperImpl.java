/*
 * Converts PraDACProcedimentiPratiche objects to PraDTOProcedimentiPratiche objects and back, one
 * at a time or as arrays and lists, by copying each property through getters and setters. The
 * single-object toDTO and toDAC methods do the work, and every collection overload allocates a
 * result of the input's size and fills it by calling them in order. In both directions, user-log,
 * reference and proxy handling goes to a shared CdtMapper instance and message containers go to a
 * MsgMessagesMapper. The inherited calledWithSourceAndTarget hook runs after all fields are
 * copied. The DTO-bound collection methods call loadUserLogCache before any element is converted.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiPratiche;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of the abstract PraProcedimentiPraticheMapper; each public method overrides
 * one declared there and may throw WebException from the helpers it calls.
 */
public class PraProcedimentiPraticheMapperImpl extends PraProcedimentiPraticheMapper {
	/**
	 * Obtained once per mapper instance through Mappers.getMapper and shared by every method here
	 * for user-log conversion, reference resolution, proxy handling and the user-log cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer toward the DTO and
	 * toMsgDacContainer toward the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	/**
	 * Builds a DTO from one DAC; a null DAC yields null, which is also what the collection
	 * overloads store at the index of a null element.
	 */
	@Override
	public PraDTOProcedimentiPratiche toDTO( PraDACProcedimentiPratiche dac ) throws WebException
	{
		if ( dac == null )
		{
			return null;
		}

		PraDTOProcedimentiPratiche praDTOProcedimentiPratiche = new PraDTOProcedimentiPratiche();
		// The fresh, still empty DTO is offered to resolveProxy together with the source; when
		// that returns a non-null object it is returned as is, so no field below is copied, and
		// neither the hook nor resolveToString runs for that call.
		PraDTOProcedimentiPratiche target = cdtMapper.resolveProxy( praDTOProcedimentiPratiche, dac );
		if ( target != null ) {
			return target;
		}

		// From here on the DTO created above is filled in place, and that same object is the one
		// returned at the end.
		praDTOProcedimentiPratiche.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

		praDTOProcedimentiPratiche.setCRUD( dac.getCRUD() );

		praDTOProcedimentiPratiche.setPkid( dac.getPkid() );

		praDTOProcedimentiPratiche.setDataIns( dac.getDataIns() );

		// Insert and update user ids go through the instance method toCdtDTOUserLog, which the
		// collection overloads precede with a loadUserLogCache call before their loop.
		praDTOProcedimentiPratiche.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );

		praDTOProcedimentiPratiche.setDataUpd( dac.getDataUpd() );

		praDTOProcedimentiPratiche.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );

		praDTOProcedimentiPratiche.setCountUpd( dac.getCountUpd() );

		praDTOProcedimentiPratiche.setCodiceTrasco( dac.getCodiceTrasco() );

		praDTOProcedimentiPratiche.setApplicazione( dac.getApplicazione() );

		praDTOProcedimentiPratiche.setIdTabrat( dac.getIdTabrat() );

		praDTOProcedimentiPratiche.setTipoesercizio( dac.getTipoesercizio() );

		praDTOProcedimentiPratiche.setTipoExpat( dac.getTipoExpat() );

		praDTOProcedimentiPratiche.setDatexpat( dac.getDatexpat() );

		praDTOProcedimentiPratiche.setFlgExpat( dac.getFlgExpat() );

		praDTOProcedimentiPratiche.setFlgUbiProgr( dac.getFlgUbiProgr() );

		praDTOProcedimentiPratiche.setTipoSospIntegr( dac.getTipoSospIntegr() );

		praDTOProcedimentiPratiche.setFlgIterman( dac.getFlgIterman() );

		praDTOProcedimentiPratiche.setProvvesercizio( dac.getProvvesercizio() );

		praDTOProcedimentiPratiche.setTipoProcedimentoWeb( dac.getTipoProcedimentoWeb() );

		praDTOProcedimentiPratiche.setLivPubblArgWeb( dac.getLivPubblArgWeb() );

		praDTOProcedimentiPratiche.setDatfinArgWeb( dac.getDatfinArgWeb() );

		praDTOProcedimentiPratiche.setDatiniArgWeb( dac.getDatiniArgWeb() );

		praDTOProcedimentiPratiche.setArgomentoWeb( dac.getArgomentoWeb() );

		praDTOProcedimentiPratiche.setDataIniSort( dac.getDataIniSort() );

		praDTOProcedimentiPratiche.setSortPerc( dac.getSortPerc() );

		praDTOProcedimentiPratiche.setTipsor( dac.getTipsor() );

		praDTOProcedimentiPratiche.setCodassRil( dac.getCodassRil() );

		praDTOProcedimentiPratiche.setFlgCodmodRil( dac.getFlgCodmodRil() );

		praDTOProcedimentiPratiche.setOrdineRil( dac.getOrdineRil() );

		praDTOProcedimentiPratiche.setSeparRil( dac.getSeparRil() );

		praDTOProcedimentiPratiche.setFornumRil( dac.getFornumRil() );

		praDTOProcedimentiPratiche.setEstRil( dac.getEstRil() );

		praDTOProcedimentiPratiche.setFlgAnnoRil( dac.getFlgAnnoRil() );

		praDTOProcedimentiPratiche.setNumassRil( dac.getNumassRil() );

		praDTOProcedimentiPratiche.setFlgNpratRil( dac.getFlgNpratRil() );

		praDTOProcedimentiPratiche.setFlgCodmod( dac.getFlgCodmod() );

		praDTOProcedimentiPratiche.setCodass( dac.getCodass() );

		praDTOProcedimentiPratiche.setOrdine( dac.getOrdine() );

		praDTOProcedimentiPratiche.setSepar( dac.getSepar() );

		praDTOProcedimentiPratiche.setFornum( dac.getFornum() );

		praDTOProcedimentiPratiche.setEstvar( dac.getEstvar() );

		praDTOProcedimentiPratiche.setFlgCodaut( dac.getFlgCodaut() );

		praDTOProcedimentiPratiche.setEst( dac.getEst() );

		praDTOProcedimentiPratiche.setFlgAnno( dac.getFlgAnno() );

		praDTOProcedimentiPratiche.setNumass( dac.getNumass() );

		// Related entities (procedimento, both document types and the template) are reduced with
		// the static CdtMapper.toCdtDTOPkLite rather than mapped field by field.
		praDTOProcedimentiPratiche.setProcedimento( CdtMapper.toCdtDTOPkLite( dac.getProcedimento() ) );

		praDTOProcedimentiPratiche.setTipoDocumento( CdtMapper.toCdtDTOPkLite( dac.getTipoDocumento() ) );

		praDTOProcedimentiPratiche.setTipoDocEndoproc( CdtMapper.toCdtDTOPkLite( dac.getTipoDocEndoproc() ) );

		praDTOProcedimentiPratiche.setDocTemplate( CdtMapper.toCdtDTOPkLite( dac.getDocTemplate() ) );

		praDTOProcedimentiPratiche.setFlgNotificheMobile( dac.getFlgNotificheMobile() );

		praDTOProcedimentiPratiche.setTipoUbicazione( dac.getTipoUbicazione() );

		praDTOProcedimentiPratiche.setAppPrefix( dac.getAppPrefix() );

		// Runs only after every field has been set, so whatever calledWithSourceAndTarget reads or
		// changes on the DTO reflects the final copied values and is not overwritten by a later
		// setter.
		calledWithSourceAndTarget( dac, praDTOProcedimentiPratiche );

		// Last step before returning, after the hook, so it works on the DTO in its final copied
		// state.
		CdtMapper.resolveToString( praDTOProcedimentiPratiche, dac );

		return praDTOProcedimentiPratiche;
	}

	/**
	 * Array overload: the result has the same length as the input and index i holds the conversion
	 * of dacs[i]; for three elements i runs 0, 1, 2, and a null element leaves null at its index.
	 */
	@Override
	public PraDTOProcedimentiPratiche[] toDTO( PraDACProcedimentiPratiche[] dacs ) throws WebException
	{
		if ( dacs == null )
		{
			return null;
		}

		PraDTOProcedimentiPratiche[] praDTOProcedimentiPraticheTmp =
				new PraDTOProcedimentiPratiche[dacs.length];
		// Called with the still empty result and all sources before any element is converted, so
		// every per-element toCdtDTOUserLog call happens after it; moving it into or after the
		// loop changes that order.
		cdtMapper.loadUserLogCache( praDTOProcedimentiPraticheTmp, dacs );
		int i = 0;
		for ( PraDACProcedimentiPratiche praDACProcedimentiPratiche : dacs )
		{
			praDTOProcedimentiPraticheTmp[i] = toDTO( praDACProcedimentiPratiche );
			i++;
		}
		return praDTOProcedimentiPraticheTmp;
	}

	/**
	 * List overload; the ArrayList is presized to dacs.size() and filled with add in iteration
	 * order, so output and input line up index by index.
	 */
	@Override
	public List<PraDTOProcedimentiPratiche> toDTO( List<PraDACProcedimentiPratiche> dacs )
			throws WebException
	{
		if ( dacs == null )
		{
			return null;
		}

		List<PraDTOProcedimentiPratiche> list = new ArrayList<>( dacs.size() );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( PraDACProcedimentiPratiche praDACProcedimentiPratiche : dacs )
		{
			list.add( toDTO( praDACProcedimentiPratiche ) );
		}

		return list;
	}

	/**
	 * Array in, list out, with the same ordering and null handling as the other overloads and
	 * loadUserLogCache again called before the loop.
	 */
	@Override
	public List<PraDTOProcedimentiPratiche> toDTOList(
			PraDACProcedimentiPratiche[] dacs ) throws WebException
	{
		if ( dacs == null )
		{
			return null;
		}

		List<PraDTOProcedimentiPratiche> list = new ArrayList<PraDTOProcedimentiPratiche>(
				dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( PraDACProcedimentiPratiche praDACProcedimentiPratiche : dacs )
		{
			list.add( toDTO( praDACProcedimentiPratiche ) );
		}

		return list;
	}

	/**
	 * List in, array out; the array is sized from dacs.size() and filled through a separate
	 * counter i that advances once per element.
	 */
	@Override
	public PraDTOProcedimentiPratiche[] toDTOArray(
			List<PraDACProcedimentiPratiche> dacs ) throws WebException
	{
		if ( dacs == null )
		{
			return null;
		}

		PraDTOProcedimentiPratiche[] praDTOProcedimentiPraticheTmp =
				new PraDTOProcedimentiPratiche[dacs.size()];
		cdtMapper.loadUserLogCache( praDTOProcedimentiPraticheTmp, dacs );
		int i = 0;
		for ( PraDACProcedimentiPratiche praDACProcedimentiPratiche : dacs )
		{
			praDTOProcedimentiPraticheTmp[i] = toDTO( praDACProcedimentiPratiche );
			i++;
		}
		return praDTOProcedimentiPraticheTmp;
	}



	/**
	 * Builds a DAC from one DTO; a null DTO yields null. Unlike toDTO there is no early return
	 * after the proxy step, so every field below is written on each call.
	 */
	@Override
	public PraDACProcedimentiPratiche toDAC( PraDTOProcedimentiPratiche dto )
			throws WebException
	{
		if ( dto == null )
		{
			return null;
		}

		// The DAC is not constructed here but obtained from cdtMapper.lookup for this DTO and the
		// DAC class, and every setter below writes into that returned instance.
		PraDACProcedimentiPratiche praDACProcedimentiPratiche =
				cdtMapper.lookup( dto, PraDACProcedimentiPratiche.class );
		// Runs before any field is copied, so the values set below are written after whatever
		// resolveFakeProxy does to the DAC.
		cdtMapper.resolveFakeProxy( dto, praDACProcedimentiPratiche );

		praDACProcedimentiPratiche.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		praDACProcedimentiPratiche.setPkid( dto.getPkid() );

		praDACProcedimentiPratiche.setCRUD( dto.getCRUD() );

		praDACProcedimentiPratiche.setDataIns( dto.getDataIns() );

		praDACProcedimentiPratiche.setDataUpd( dto.getDataUpd() );

		// User-log fields are turned back into Long ids through cdtMapper.resolve with Long.class
		// as the target type.
		praDACProcedimentiPratiche.setIdUtenteIns(
				cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );

		praDACProcedimentiPratiche.setIdUtenteUpd(
				cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );

		praDACProcedimentiPratiche.setCountUpd( dto.getCountUpd() );

		// References are resolved into instances of the class passed as second argument;
		// tipoDocumento and tipoDocEndoproc both resolve to DocDACTipiDocumento.
		praDACProcedimentiPratiche.setProcedimento(
				cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );

		praDACProcedimentiPratiche.setTipoDocumento(
				cdtMapper.resolve( dto.getTipoDocumento(), DocDACTipiDocumento.class ) );

		praDACProcedimentiPratiche.setTipoDocEndoproc(
				cdtMapper.resolve( dto.getTipoDocEndoproc(), DocDACTipiDocumento.class ) );

		praDACProcedimentiPratiche.setDocTemplate(
				cdtMapper.resolve( dto.getDocTemplate(), DocDACTemplate.class ) );

		praDACProcedimentiPratiche.setNumass( dto.getNumass() );

		praDACProcedimentiPratiche.setFlgAnno( dto.getFlgAnno() );

		praDACProcedimentiPratiche.setEst( dto.getEst() );

		praDACProcedimentiPratiche.setFlgCodaut( dto.getFlgCodaut() );

		praDACProcedimentiPratiche.setEstvar( dto.getEstvar() );

		praDACProcedimentiPratiche.setFornum( dto.getFornum() );

		praDACProcedimentiPratiche.setSepar( dto.getSepar() );

		praDACProcedimentiPratiche.setOrdine( dto.getOrdine() );

		praDACProcedimentiPratiche.setCodass( dto.getCodass() );

		praDACProcedimentiPratiche.setFlgCodmod( dto.getFlgCodmod() );

		praDACProcedimentiPratiche.setFlgNpratRil( dto.getFlgNpratRil() );

		praDACProcedimentiPratiche.setNumassRil( dto.getNumassRil() );

		praDACProcedimentiPratiche.setFlgAnnoRil( dto.getFlgAnnoRil() );

		praDACProcedimentiPratiche.setEstRil( dto.getEstRil() );

		praDACProcedimentiPratiche.setFornumRil( dto.getFornumRil() );

		praDACProcedimentiPratiche.setSeparRil( dto.getSeparRil() );

		praDACProcedimentiPratiche.setOrdineRil( dto.getOrdineRil() );

		praDACProcedimentiPratiche.setFlgCodmodRil( dto.getFlgCodmodRil() );

		praDACProcedimentiPratiche.setCodassRil( dto.getCodassRil() );

		praDACProcedimentiPratiche.setTipsor( dto.getTipsor() );

		praDACProcedimentiPratiche.setSortPerc( dto.getSortPerc() );

		praDACProcedimentiPratiche.setDataIniSort( dto.getDataIniSort() );

		praDACProcedimentiPratiche.setArgomentoWeb( dto.getArgomentoWeb() );

		praDACProcedimentiPratiche.setDatiniArgWeb( dto.getDatiniArgWeb() );

		praDACProcedimentiPratiche.setDatfinArgWeb( dto.getDatfinArgWeb() );

		praDACProcedimentiPratiche.setLivPubblArgWeb( dto.getLivPubblArgWeb() );

		praDACProcedimentiPratiche.setTipoProcedimentoWeb( dto.getTipoProcedimentoWeb() );

		praDACProcedimentiPratiche.setProvvesercizio( dto.getProvvesercizio() );

		praDACProcedimentiPratiche.setFlgIterman( dto.getFlgIterman() );

		praDACProcedimentiPratiche.setTipoSospIntegr( dto.getTipoSospIntegr() );

		praDACProcedimentiPratiche.setFlgUbiProgr( dto.getFlgUbiProgr() );

		praDACProcedimentiPratiche.setFlgExpat( dto.getFlgExpat() );

		praDACProcedimentiPratiche.setDatexpat( dto.getDatexpat() );

		praDACProcedimentiPratiche.setTipoExpat( dto.getTipoExpat() );

		praDACProcedimentiPratiche.setTipoesercizio( dto.getTipoesercizio() );

		praDACProcedimentiPratiche.setIdTabrat( dto.getIdTabrat() );

		praDACProcedimentiPratiche.setApplicazione( dto.getApplicazione() );

		praDACProcedimentiPratiche.setCodiceTrasco( dto.getCodiceTrasco() );

		praDACProcedimentiPratiche.setFlgNotificheMobile( dto.getFlgNotificheMobile() );

		praDACProcedimentiPratiche.setTipoUbicazione( dto.getTipoUbicazione() );

		// The hook runs after all scalar and reference fields are set, so it sees the DAC fully
		// populated from the DTO.
		calledWithSourceAndTarget( dto, praDACProcedimentiPratiche );


		// Last step, after the plain countUpd copy above, so whatever it leaves in the DAC is what
		// the caller receives.
		CdtMapper.resolveCountUpd( dto, praDACProcedimentiPratiche );

		return praDACProcedimentiPratiche;
	}

	/**
	 * Array overload of toDAC, with the same length and index alignment as the input; unlike the
	 * DTO-bound collection methods it loads no cache before the loop.
	 */
	@Override
	public PraDACProcedimentiPratiche[] toDAC( PraDTOProcedimentiPratiche[] dtos )
			throws WebException
	{
		if ( dtos == null )
		{
			return null;
		}

		PraDACProcedimentiPratiche[] praDACProcedimentiPraticheTmp =
				new PraDACProcedimentiPratiche[dtos.length];
		int i = 0;
		for ( PraDTOProcedimentiPratiche praDTOProcedimentiPratiche : dtos )
		{
			praDACProcedimentiPraticheTmp[i] = toDAC( praDTOProcedimentiPratiche );
			i++;
		}
		return praDACProcedimentiPraticheTmp;
	}

	/**
	 * List overload; a presized ArrayList is filled in iteration order, and a null DTO element
	 * becomes a null entry.
	 */
	@Override
	public List<PraDACProcedimentiPratiche> toDAC( List<PraDTOProcedimentiPratiche> dtos )
			throws WebException
	{
		if ( dtos == null )
		{
			return null;
		}

		List<PraDACProcedimentiPratiche> list = new ArrayList<PraDACProcedimentiPratiche>(
				dtos.size() );
		for ( PraDTOProcedimentiPratiche praDTOProcedimentiPratiche : dtos )
		{
			list.add( toDAC( praDTOProcedimentiPratiche ) );
		}

		return list;
	}

	/**
	 * Array in, list out, with the same order and null handling as toDAC on arrays.
	 */
	@Override
	public List<PraDACProcedimentiPratiche> toDACList(
			PraDTOProcedimentiPratiche[] dtos ) throws WebException
	{
		if ( dtos == null )
		{
			return null;
		}

		List<PraDACProcedimentiPratiche> list = new ArrayList<PraDACProcedimentiPratiche>(
				dtos.length );
		for ( PraDTOProcedimentiPratiche praDTOProcedimentiPratiche : dtos )
		{
			list.add( toDAC( praDTOProcedimentiPratiche ) );
		}

		return list;
	}

	/**
	 * List in, array out; the array is sized from dtos.size() and filled by a counter i that
	 * advances once per element.
	 */
	@Override
	public PraDACProcedimentiPratiche[] toDACArray(
			List<PraDTOProcedimentiPratiche> dtos ) throws WebException
	{
		if ( dtos == null )
		{
			return null;
		}

		PraDACProcedimentiPratiche[] praDACProcedimentiPraticheTmp =
				new PraDACProcedimentiPratiche[dtos.size()];
		int i = 0;
		for ( PraDTOProcedimentiPratiche praDTOProcedimentiPratiche : dtos )
		{
			praDACProcedimentiPraticheTmp[i] = toDAC( praDTOProcedimentiPratiche );
			i++;
		}
		return praDACProcedimentiPraticheTmp;
	}


	/**
	 * Writes DTO values into a DAC supplied by the caller instead of one obtained from lookup; the
	 * body otherwise follows toDAC step for step and returns the same instance that was passed in.
	 */
	@Override
	public PraDACProcedimentiPratiche copyFieldsFromDtoToDac(
			PraDTOProcedimentiPratiche dto, PraDACProcedimentiPratiche praDACProcedimentiPratiche )
					throws WebException
	{
		// A null DTO returns null rather than the given DAC, so callers do not get their target
		// back in that case; a null DAC with a non-null DTO fails no later than the first setter.
		if ( dto == null )
		{
			return null;
		}

		// Applied to the caller's object before the copy, in the same position as in toDAC.
		cdtMapper.resolveFakeProxy( dto, praDACProcedimentiPratiche );

		praDACProcedimentiPratiche.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		praDACProcedimentiPratiche.setPkid( dto.getPkid() );

		praDACProcedimentiPratiche.setCRUD( dto.getCRUD() );

		praDACProcedimentiPratiche.setDataIns( dto.getDataIns() );

		praDACProcedimentiPratiche.setDataUpd( dto.getDataUpd() );

		praDACProcedimentiPratiche.setIdUtenteIns(
				cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );

		praDACProcedimentiPratiche.setIdUtenteUpd(
				cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );

		praDACProcedimentiPratiche.setCountUpd( dto.getCountUpd() );

		praDACProcedimentiPratiche.setProcedimento(
				cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );

		praDACProcedimentiPratiche.setTipoDocumento(
				cdtMapper.resolve( dto.getTipoDocumento(), DocDACTipiDocumento.class ) );

		praDACProcedimentiPratiche.setTipoDocEndoproc(
				cdtMapper.resolve( dto.getTipoDocEndoproc(), DocDACTipiDocumento.class ) );

		praDACProcedimentiPratiche.setDocTemplate(
				cdtMapper.resolve( dto.getDocTemplate(), DocDACTemplate.class ) );

		praDACProcedimentiPratiche.setNumass( dto.getNumass() );

		praDACProcedimentiPratiche.setFlgAnno( dto.getFlgAnno() );

		praDACProcedimentiPratiche.setEst( dto.getEst() );

		praDACProcedimentiPratiche.setFlgCodaut( dto.getFlgCodaut() );

		praDACProcedimentiPratiche.setEstvar( dto.getEstvar() );

		praDACProcedimentiPratiche.setFornum( dto.getFornum() );

		praDACProcedimentiPratiche.setSepar( dto.getSepar() );

		praDACProcedimentiPratiche.setOrdine( dto.getOrdine() );

		praDACProcedimentiPratiche.setCodass( dto.getCodass() );

		praDACProcedimentiPratiche.setFlgCodmod( dto.getFlgCodmod() );

		praDACProcedimentiPratiche.setFlgNpratRil( dto.getFlgNpratRil() );

		praDACProcedimentiPratiche.setNumassRil( dto.getNumassRil() );

		praDACProcedimentiPratiche.setFlgAnnoRil( dto.getFlgAnnoRil() );

		praDACProcedimentiPratiche.setEstRil( dto.getEstRil() );

		praDACProcedimentiPratiche.setFornumRil( dto.getFornumRil() );

		praDACProcedimentiPratiche.setSeparRil( dto.getSeparRil() );

		praDACProcedimentiPratiche.setOrdineRil( dto.getOrdineRil() );

		praDACProcedimentiPratiche.setFlgCodmodRil( dto.getFlgCodmodRil() );

		praDACProcedimentiPratiche.setCodassRil( dto.getCodassRil() );

		praDACProcedimentiPratiche.setTipsor( dto.getTipsor() );

		praDACProcedimentiPratiche.setSortPerc( dto.getSortPerc() );

		praDACProcedimentiPratiche.setDataIniSort( dto.getDataIniSort() );

		praDACProcedimentiPratiche.setArgomentoWeb( dto.getArgomentoWeb() );

		praDACProcedimentiPratiche.setDatiniArgWeb( dto.getDatiniArgWeb() );

		praDACProcedimentiPratiche.setDatfinArgWeb( dto.getDatfinArgWeb() );

		praDACProcedimentiPratiche.setLivPubblArgWeb( dto.getLivPubblArgWeb() );

		praDACProcedimentiPratiche.setTipoProcedimentoWeb( dto.getTipoProcedimentoWeb() );

		praDACProcedimentiPratiche.setProvvesercizio( dto.getProvvesercizio() );

		praDACProcedimentiPratiche.setFlgIterman( dto.getFlgIterman() );

		praDACProcedimentiPratiche.setTipoSospIntegr( dto.getTipoSospIntegr() );

		praDACProcedimentiPratiche.setFlgUbiProgr( dto.getFlgUbiProgr() );

		praDACProcedimentiPratiche.setFlgExpat( dto.getFlgExpat() );

		praDACProcedimentiPratiche.setDatexpat( dto.getDatexpat() );

		praDACProcedimentiPratiche.setTipoExpat( dto.getTipoExpat() );

		praDACProcedimentiPratiche.setTipoesercizio( dto.getTipoesercizio() );

		praDACProcedimentiPratiche.setIdTabrat( dto.getIdTabrat() );

		praDACProcedimentiPratiche.setApplicazione( dto.getApplicazione() );

		praDACProcedimentiPratiche.setCodiceTrasco( dto.getCodiceTrasco() );

		praDACProcedimentiPratiche.setFlgNotificheMobile( dto.getFlgNotificheMobile() );

		praDACProcedimentiPratiche.setTipoUbicazione( dto.getTipoUbicazione() );

		calledWithSourceAndTarget( dto, praDACProcedimentiPratiche );


		// Same final countUpd step as toDAC, so both paths leave countUpd as resolveCountUpd sets
		// it after the plain copy.
		CdtMapper.resolveCountUpd( dto, praDACProcedimentiPratiche );

		return praDACProcedimentiPratiche;
	}
}
