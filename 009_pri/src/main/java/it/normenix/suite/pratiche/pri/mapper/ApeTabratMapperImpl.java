/*
 * Converts between the persistence object ApeDACTabrat and the transfer object ApeDTOTabrat in
 * both directions, for single objects, arrays and lists. Scalar fields are copied unchanged.
 * Reference fields become CdtMapper pk-lites on the DTO side and are rebuilt into their DAC types
 * through cdtMapper.resolve on the way back. These are the sixteen TabratAgg slots plus
 * TabratAggAI, both causali, the PagoPA parameters, the three TipoVoce fields and the document
 * template. Every array and list overload delegates element by element to the single-object toDTO
 * or toDAC, and only the DTO-direction overloads first pass the whole batch to loadUserLogCache.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabrat;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Supplies the bodies of the mapping methods declared by ApeTabratMapper; every public method here
 * overrides one of them and declares WebException.
 */
public class ApeTabratMapperImpl extends ApeTabratMapper {
	
	/**
	 * Both helpers are fetched once per instance from the MapStruct factory; cdtMapper serves the
	 * instance calls below (resolveProxy, lookup, resolve, toCdtDTOUserLog, loadUserLogCache),
	 * while the static CdtMapper helpers are called on the class itself.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public ApeDTOTabrat toDTO(ApeDACTabrat dac) throws WebException {
		// A null source maps to null, which is also what null elements of the collection overloads
		// become, e.g. a source [a, null, b] yields [dtoA, null, dtoB].
		if ( dac == null ) { return null; }
		
		ApeDTOTabrat apeDTOTabrat = new ApeDTOTabrat();
		// The fresh DTO is offered to resolveProxy together with the source; a non-null answer is
		// returned at once, so none of the field copies below and not resolveToString are applied
		// on that path.
		ApeDTOTabrat target = cdtMapper.resolveProxy(apeDTOTabrat, dac);
		if (target != null){
			return target;
		}

		// Messages are converted container to container; toDAC uses the reverse call
		// toMsgDacContainer.
		apeDTOTabrat.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		apeDTOTabrat.setCRUD( dac.getCRUD() );
		apeDTOTabrat.setPkid( dac.getPkid() );
		apeDTOTabrat.setDataIns( dac.getDataIns() );
		// The user ids are not copied raw but mapped through toCdtDTOUserLog; the collection
		// overloads call loadUserLogCache before their loops, so these calls happen after it.
		apeDTOTabrat.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		apeDTOTabrat.setDataUpd( dac.getDataUpd() );
		apeDTOTabrat.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		apeDTOTabrat.setCountUpd( dac.getCountUpd() );
		// Each related record is reduced to a pk-lite by the static helper, so the DTO carries
		// only that form and toDAC must resolve it back to the full DAC class.
		apeDTOTabrat.setTabratAgg1( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg1() ) );
		apeDTOTabrat.setTabratAgg2( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg2() ) );
		apeDTOTabrat.setTabratAgg3( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg3() ) );
		apeDTOTabrat.setTabratAgg4( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg4() ) );
		apeDTOTabrat.setTabratAgg5( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg5() ) );
		apeDTOTabrat.setTabratAgg6( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg6() ) );
		apeDTOTabrat.setTabratAgg7( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg7() ) );
		apeDTOTabrat.setTabratAgg8( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg8() ) );
		apeDTOTabrat.setTabratAgg9( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg9() ) );
		apeDTOTabrat.setTabratAgg10( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg10() ) );
		apeDTOTabrat.setTabratAgg11( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg11() ) );
		apeDTOTabrat.setTabratAgg12( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg12() ) );
		apeDTOTabrat.setTabratAgg13( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg13() ) );
		apeDTOTabrat.setTabratAgg14( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg14() ) );
		apeDTOTabrat.setTabratAgg15( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg15() ) );
		apeDTOTabrat.setTabratAgg16( CdtMapper.toCdtDTOPkLite( dac.getTabratAgg16() ) );
		apeDTOTabrat.setTabratAggAI( CdtMapper.toCdtDTOPkLite( dac.getTabratAggAI() ) );
		// Remaining fields are copied unchanged; only the reference-typed fields interleaved below
		// go through toCdtDTOPkLite.
		apeDTOTabrat.setTabdesc( dac.getTabdesc() );
		apeDTOTabrat.setImpru( dac.getImpru() );
		apeDTOTabrat.setIntleg( dac.getIntleg() );
		apeDTOTabrat.setAppPrefix( dac.getAppPrefix() );
		apeDTOTabrat.setCausaleOn( CdtMapper.toCdtDTOPkLite( dac.getCausaleOn() ) );
		apeDTOTabrat.setCausaleAi( CdtMapper.toCdtDTOPkLite( dac.getCausaleAi() ) );
		apeDTOTabrat.setApplicazione( dac.getApplicazione() );
		apeDTOTabrat.setCodiceTrasco( dac.getCodiceTrasco() );
		apeDTOTabrat.setImpoblmin( dac.getImpoblmin() );
		apeDTOTabrat.setParametriPagoPa( CdtMapper.toCdtDTOPkLite( dac.getParametriPagoPa() ) );
		apeDTOTabrat.setPercOU1P( dac.getPercOU1P() );
		apeDTOTabrat.setPercOU2P( dac.getPercOU2P() );
		apeDTOTabrat.setPercOU2P2( dac.getPercOU2P2() );
		apeDTOTabrat.setTipoVoceOU1P( CdtMapper.toCdtDTOPkLite( dac.getTipoVoceOU1P() ) );
		apeDTOTabrat.setTipoVoceOU2P( CdtMapper.toCdtDTOPkLite( dac.getTipoVoceOU2P() ) );
		apeDTOTabrat.setTipoVoceOU2P2( CdtMapper.toCdtDTOPkLite( dac.getTipoVoceOU2P2() ) );
		apeDTOTabrat.setDocTemplate( CdtMapper.toCdtDTOPkLite( dac.getDocTemplate() ) );
		
		// Runs only after every field is set, so it sees the fully populated DTO next to its
		// source.
		CdtMapper.resolveToString(apeDTOTabrat, dac);
		
		return apeDTOTabrat;
	}

	@Override
	public ApeDTOTabrat[] toDTO(ApeDACTabrat[] dacs) throws WebException {
		if ( dacs == null ) { return null; }

		// The result has the source length so indices line up one to one; an empty source gives an
		// empty array.
		ApeDTOTabrat[] apeDTOTabratTmp = new ApeDTOTabrat[dacs.length];
		// Called once with the still-empty target and the whole source, before any element is
		// mapped and so before the per-element toCdtDTOUserLog calls.
		cdtMapper.loadUserLogCache(apeDTOTabratTmp, dacs);

		int i = 0;
		for ( ApeDACTabrat apeDACTabrat : dacs) {
			// i supplies the slot index the enhanced for lacks; source order is kept.
			apeDTOTabratTmp[i] = toDTO( apeDACTabrat );
			i++;
		}
		return apeDTOTabratTmp;
	}

	@Override
	public List<ApeDTOTabrat> toDTO(List<ApeDACTabrat> dacs) throws WebException {
		if ( dacs == null ) { return null; }

		// Capacity is preset to the source size; elements are appended in iteration order, null
		// sources as null.
		List<ApeDTOTabrat> list = new ArrayList<ApeDTOTabrat>( dacs.size() );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( ApeDACTabrat apeDACTabrat : dacs) {
			list.add( toDTO( apeDACTabrat ) );
		}
		return list;
	}

	@Override
	public List<ApeDTOTabrat> toDTOList(ApeDACTabrat[] dacs) throws WebException {
		if ( dacs == null ) { return null; }

		// Same one-time batch call as the array overload, but the result is a list sized to the
		// array length.
		List<ApeDTOTabrat> list = new ArrayList<ApeDTOTabrat>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);

		for ( ApeDACTabrat apeDACTabrat : dacs) {
			list.add( toDTO( apeDACTabrat ) );
		}
		return list;
	}

	@Override
	public ApeDTOTabrat[] toDTOArray(List<ApeDACTabrat> dacs) throws WebException {
		if ( dacs == null ) { return null; }

		// Array sized from dacs.size() and filled by position in list iteration order.
		ApeDTOTabrat[] apeDTOTabratTmp = new ApeDTOTabrat[dacs.size()];
		cdtMapper.loadUserLogCache(apeDTOTabratTmp, dacs);

		int i = 0;
		for ( ApeDACTabrat apeDACTabrat : dacs) {
			apeDTOTabratTmp[i] = toDTO( apeDACTabrat );
			i++;
		}
		return apeDTOTabratTmp;
	}

	@Override
	public ApeDACTabrat toDAC(ApeDTOTabrat dto) throws WebException {
		if ( dto == null ) { return null; }
		
		// The target DAC comes from cdtMapper.lookup for this DTO rather than from new, and every
		// field below is then overwritten from the DTO.
		ApeDACTabrat apeDACTabrat = cdtMapper.lookup(dto, ApeDACTabrat.class);
		// Called before any setter, so the copies below land after whatever it does to the target.
		cdtMapper.resolveFakeProxy(dto, apeDACTabrat);
		apeDACTabrat.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		apeDACTabrat.setPkid( dto.getPkid() );
		apeDACTabrat.setCRUD( dto.getCRUD() );
		apeDACTabrat.setDataIns( dto.getDataIns() );
		apeDACTabrat.setDataUpd( dto.getDataUpd() );
		// User-log DTOs are resolved back to Long ids; each cast must match the class passed to
		// resolve.
		apeDACTabrat.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		apeDACTabrat.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		apeDACTabrat.setCountUpd( dto.getCountUpd() );
		// Each pk-lite is resolved to the named DAC class; if the argument and the cast ever
		// differ a ClassCastException follows, so a changed field type needs both updated
		// together.
		apeDACTabrat.setTabratAgg1( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg1(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg2( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg2(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg3( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg3(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg4( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg4(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg5( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg5(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg6( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg6(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg7( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg7(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg8( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg8(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg9( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg9(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg10( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg10(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg11( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg11(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg12( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg12(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg13( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg13(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg14( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg14(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg15( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg15(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAgg16( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg16(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabratAggAI( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAggAI(), ApeDACTabratAgg.class ) );
		apeDACTabrat.setTabdesc( dto.getTabdesc() );
		apeDACTabrat.setImpru( dto.getImpru() );
		apeDACTabrat.setIntleg( dto.getIntleg() );
		apeDACTabrat.setCausaleOn( (PagDACCausali) cdtMapper.resolve( dto.getCausaleOn(), PagDACCausali.class ) );
		apeDACTabrat.setCausaleAi( (PagDACCausali) cdtMapper.resolve( dto.getCausaleAi(), PagDACCausali.class ) );
		apeDACTabrat.setAppPrefix( dto.getAppPrefix() );
		apeDACTabrat.setApplicazione( dto.getApplicazione() );
		apeDACTabrat.setCodiceTrasco( dto.getCodiceTrasco() );
		apeDACTabrat.setImpoblmin( dto.getImpoblmin() );
		apeDACTabrat.setParametriPagoPa( (PaxDACParametriPagoPa) cdtMapper.resolve( dto.getParametriPagoPa(), PaxDACParametriPagoPa.class ) );
		apeDACTabrat.setPercOU1P( dto.getPercOU1P() );
		apeDACTabrat.setPercOU2P( dto.getPercOU2P() );
		apeDACTabrat.setTipoVoceOU1P( (PagDACTipoVoci) cdtMapper.resolve( dto.getTipoVoceOU1P(), PagDACTipoVoci.class ) );
		apeDACTabrat.setTipoVoceOU2P( (PagDACTipoVoci) cdtMapper.resolve( dto.getTipoVoceOU2P(), PagDACTipoVoci.class ) );
		apeDACTabrat.setPercOU2P2( dto.getPercOU2P2() );
		apeDACTabrat.setTipoVoceOU2P2( (PagDACTipoVoci) cdtMapper.resolve( dto.getTipoVoceOU2P2(), PagDACTipoVoci.class ) );
		apeDACTabrat.setDocTemplate( (DocDACTemplate) cdtMapper.resolve( dto.getDocTemplate(), DocDACTemplate.class ) );

		
		// Runs last, after countUpd was copied from the DTO; placed above setCountUpd, that setter
		// would overwrite any countUpd it sets.
		CdtMapper.resolveCountUpd(dto, apeDACTabrat);
		return apeDACTabrat;
	}

	@Override
	public ApeDACTabrat[] toDAC(ApeDTOTabrat[] dtos) throws WebException {
		if ( dtos == null ) { return null; }

		// The DAC-direction overloads skip loadUserLogCache and just call toDAC per element, so a
		// null element yields a null slot.
		ApeDACTabrat[] apeDACTabratTmp = new ApeDACTabrat[dtos.length];
		int i = 0;
		for ( ApeDTOTabrat apeDTOTabrat : dtos) {
			apeDACTabratTmp[i] = toDAC( apeDTOTabrat );
			i++;
		}
		return apeDACTabratTmp;
	}

	@Override
	public List<ApeDACTabrat> toDAC(List<ApeDTOTabrat> dtos) throws WebException {
		if ( dtos == null ) { return null; }

		// Capacity preset to the source size; order is preserved.
		List<ApeDACTabrat> list = new ArrayList<ApeDACTabrat>( dtos.size() );
		for ( ApeDTOTabrat apeDTOTabrat : dtos) {
			list.add( toDAC( apeDTOTabrat ) );
		}

		return list;
	}

	@Override
	public List<ApeDACTabrat> toDACList(ApeDTOTabrat[] dtos) throws WebException {
		if ( dtos == null ) { return null; }

		List<ApeDACTabrat> list = new ArrayList<ApeDACTabrat>( dtos.length );
		for ( ApeDTOTabrat apeDTOTabrat : dtos) {
			list.add( toDAC( apeDTOTabrat ) );
		}
		return list;
	}

	@Override
	public ApeDACTabrat[] toDACArray(List<ApeDTOTabrat> dtos) throws WebException {
		if ( dtos == null ) { return null; }

		// Sized from dtos.size() and filled by position in iteration order.
		ApeDACTabrat[] apeDACTabratTmp = new ApeDACTabrat[dtos.size()];
		int i = 0;
		for ( ApeDTOTabrat apeDTOTabrat : dtos) {
			apeDACTabratTmp[i] = toDAC( apeDTOTabrat );
			i++;
		}
		return apeDACTabratTmp;
	}

	@Override
	public ApeDACTabrat copyFieldsFromDtoToDac(ApeDTOTabrat dto, ApeDACTabrat dac) throws WebException {
		// A null dto returns null and leaves dac untouched; otherwise the caller's dac is mutated
		// in place with the same steps as toDAC and returned.
		if ( dto == null ) { return null; }
		
		// No lookup here: the supplied dac is the target and is dereferenced directly.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setTabratAgg1( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg1(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg2( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg2(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg3( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg3(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg4( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg4(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg5( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg5(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg6( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg6(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg7( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg7(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg8( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg8(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg9( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg9(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg10( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg10(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg11( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg11(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg12( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg12(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg13( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg13(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg14( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg14(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg15( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg15(), ApeDACTabratAgg.class ) );
		dac.setTabratAgg16( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAgg16(), ApeDACTabratAgg.class ) );
		dac.setTabratAggAI( (ApeDACTabratAgg) cdtMapper.resolve( dto.getTabratAggAI(), ApeDACTabratAgg.class ) );
		dac.setTabdesc( dto.getTabdesc() );
		dac.setImpru( dto.getImpru() );
		dac.setIntleg( dto.getIntleg() );
		dac.setCausaleOn( (PagDACCausali) cdtMapper.resolve( dto.getCausaleOn(), PagDACCausali.class ) );
		dac.setCausaleAi( (PagDACCausali) cdtMapper.resolve( dto.getCausaleAi(), PagDACCausali.class ) );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setApplicazione( dto.getApplicazione() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		dac.setImpoblmin( dto.getImpoblmin() );
		dac.setParametriPagoPa( (PaxDACParametriPagoPa) cdtMapper.resolve( dto.getParametriPagoPa(), PaxDACParametriPagoPa.class ) );
		dac.setPercOU1P( dto.getPercOU1P() );
		dac.setPercOU2P( dto.getPercOU2P() );
		dac.setTipoVoceOU1P( (PagDACTipoVoci) cdtMapper.resolve( dto.getTipoVoceOU1P(), PagDACTipoVoci.class ) );
		dac.setTipoVoceOU2P( (PagDACTipoVoci) cdtMapper.resolve( dto.getTipoVoceOU2P(), PagDACTipoVoci.class ) );
		dac.setPercOU2P2( dto.getPercOU2P2() );
		dac.setTipoVoceOU2P2( (PagDACTipoVoci) cdtMapper.resolve( dto.getTipoVoceOU2P2(), PagDACTipoVoci.class ) );
		dac.setDocTemplate( (DocDACTemplate) cdtMapper.resolve( dto.getDocTemplate(), DocDACTemplate.class ) );

		
		// Kept after setCountUpd for the same reason as in toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		
		return dac;
	}

}
