/*
 * Translates tipo voci records between the PagDACTipoVoci form and the PagDTOTipoVoci form, one
 * object or a whole array or list at a time. Each single-object method copies the same set of
 * properties: plain values pass straight through, links to other records go through the shared
 * cdtMapper (toCdtDTOPkLite toward the DTO, resolve toward the DAC), and the messages container
 * goes through msgMessagesMapper. The array and list methods size a result from the input and call
 * the single-object method for each element, and only on the DTO side do they call
 * loadUserLogCache first. copyFieldsFromDtoToDac writes into an existing DAC instead of building
 * one.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoVoci;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACTipoVoci and PagDTOTipoVoci in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagTipoVociMapperImpl extends PagTipoVociMapper {

	/**
	 * This instance comes from the MapStruct factory and is kept for the life of this mapper. The
	 * single-object methods use it for proxy handling and reference properties, and the DTO-side
	 * batch methods use it for loadUserLogCache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * This mapper converts only the messages container, in both directions: toMsgDTOContainer
	 * toward the DTO and toMsgDacContainer toward the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The method builds a new DTO. If resolveProxy gives a non-null result, that DTO goes back at
	 * once; otherwise it is filled property by property and then passed to resolveToString. The
	 * batch toDTO methods call this once per element.
	 */
	@Override
	public PagDTOTipoVoci toDTO(PagDACTipoVoci dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOTipoVoci target = new PagDTOTipoVoci();
		// The proxy check comes before any property is copied. If resolveProxy returns anything
		// other than null, the DTO it was given is returned as it stands, without the copies below
		// and without the resolveToString call. Only a null result lets the full copy run.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setEu( dac.getEu() );
		target.setDes( dac.getDes() );
		target.setDesAddAcc( dac.getDesAddAcc() );
		target.setDesCompensazione( dac.getDesCompensazione() );
		target.setAppPrefix( dac.getAppPrefix() );
		target.setNome( dac.getNome() );
		target.setTipo( dac.getTipo() );
		target.setOrdineStampa( dac.getOrdineStampa() );
		target.setIdentificativoLibero( dac.getIdentificativoLibero() );
		// Linked records are not copied as objects. This covers the tributo code, the causale, the
		// four tipo voce links and the coattivo tributo code. Each goes through toCdtDTOPkLite, so
		// the DTO holds whatever that call returns for the linked DAC.
		target.setCodiceTributo( cdtMapper.toCdtDTOPkLite( dac.getCodiceTributo() ) );
		target.setCausale( cdtMapper.toCdtDTOPkLite( dac.getCausale() ) );
		target.setBloccato( dac.getBloccato() );
		target.setFlgEscludiRuolo( dac.getFlgEscludiRuolo() );
		target.setNote( dac.getNote() );
		target.setApplicazioneTrasco( dac.getApplicazioneTrasco() );
		target.setCodiceTrasco( dac.getCodiceTrasco() );
		target.setTipoVoceInteressiRuolo( cdtMapper.toCdtDTOPkLite( dac.getTipoVoceInteressiRuolo() ) );
		target.setTipoVoceInteressiSolleciti( cdtMapper.toCdtDTOPkLite( dac.getTipoVoceInteressiSolleciti() ) );
		target.setTipoVoceSanzioniSolleciti( cdtMapper.toCdtDTOPkLite( dac.getTipoVoceSanzioniSolleciti() ) );
		target.setTipoVoceAccertamento( cdtMapper.toCdtDTOPkLite( dac.getTipoVoceAccertamento() ) );
		target.setAnnoCompetenza( dac.getAnnoCompetenza() );
		target.setFlgTipoAnnoComp( dac.getFlgTipoAnnoComp() );
		target.setCodiceTributoCoattivo( cdtMapper.toCdtDTOPkLite( dac.getCodiceTributoCoattivo() ) );
		target.setFlgEscludiRuoloCoattivo( dac.getFlgEscludiRuoloCoattivo() );
		target.setFlgStatale( dac.getFlgStatale() );
		target.setCodiceTributoF24( dac.getCodiceTributoF24() );
		target.setCodiceTributoF24Acc( dac.getCodiceTributoF24Acc() );
		target.setDes2( dac.getDes2() );
		target.setDes3( dac.getDes3() );
		target.setDesStampa( dac.getDesStampa() );
		target.setFlgAssegnaCodTribF24Auto( dac.getFlgAssegnaCodTribF24Auto() );
		target.setFlgCopFpv( dac.getFlgCopFpv() );
		target.setCup( dac.getCup() );
		target.setCodiceTipoArticolo( dac.getCodiceTipoArticolo() );
		target.setCodiceValoreArticolo( dac.getCodiceValoreArticolo() );
		target.setNaturaImportoTributario( dac.getNaturaImportoTributario() );
		target.setEnteGestorePagamentiRimborsi( dac.getEnteGestorePagamentiRimborsi() );
		target.setPkid( dac.getPkid() );
		// The messages container is passed through msgMessagesMapper rather than assigned
		// directly.
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// This call runs after every property, including pkid and CRUD, has been set, so it
		// receives the filled DTO together with its source. Moved above the copies, it would see a
		// DTO whose properties are still unset.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	/**
	 * The method builds an array the same length as dacs and fills slot i from dacs[i]. A null
	 * element yields a null slot, so [a, null, b] becomes [toDTO(a), null, toDTO(b)]. An empty
	 * array yields an empty array.
	 */
	@Override
	public PagDTOTipoVoci[] toDTO(PagDACTipoVoci[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOTipoVoci[] tmp = new PagDTOTipoVoci[ dacs.length ];
		// loadUserLogCache is called once for the whole batch, before any element is converted,
		// while tmp still holds only nulls. Every per-element toDTO call in the loop therefore
		// runs after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACTipoVoci item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * This is the same pattern for a list. The result is sized to dacList.size(), loadUserLogCache
	 * is called once up front, and elements are appended in iteration order, nulls included.
	 */
	@Override
	public List<PagDTOTipoVoci> toDTO(List<PagDACTipoVoci> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOTipoVoci> list = new ArrayList<PagDTOTipoVoci>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACTipoVoci item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * This takes an array and returns a list, and otherwise matches the array toDTO, with one
	 * loadUserLogCache call before the loop.
	 */
	@Override
	public List<PagDTOTipoVoci> toDTOList(PagDACTipoVoci[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOTipoVoci> list = new ArrayList<PagDTOTipoVoci>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACTipoVoci item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * This takes a list and returns an array. The counter i gives the next array slot because the
	 * list is walked with a for-each loop.
	 */
	@Override
	public PagDTOTipoVoci[] toDTOArray(List<PagDACTipoVoci> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOTipoVoci[] tmp = new PagDTOTipoVoci[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACTipoVoci item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * The method builds a new DAC and fills it property by property. Unlike toDTO, there is no
	 * early return: every property below is set before resolveFakeProxy runs.
	 */
	@Override
	public PagDACTipoVoci toDAC(PagDTOTipoVoci dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACTipoVoci target = new PagDACTipoVoci();
		target.setEu( dto.getEu() );
		target.setDes( dto.getDes() );
		target.setDesAddAcc( dto.getDesAddAcc() );
		target.setDesCompensazione( dto.getDesCompensazione() );
		target.setAppPrefix( dto.getAppPrefix() );
		target.setNome( dto.getNome() );
		target.setTipo( dto.getTipo() );
		target.setOrdineStampa( dto.getOrdineStampa() );
		target.setIdentificativoLibero( dto.getIdentificativoLibero() );
		// Toward the DAC, each linked record is rebuilt by cdtMapper.resolve with the DAC class it
		// must have: PagDACCodiciTributo for both tributo codes and PagDACCausali for the causale.
		target.setCodiceTributo( cdtMapper.resolve( dto.getCodiceTributo(), PagDACCodiciTributo.class ) );
		target.setCausale( cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
		target.setBloccato( dto.getBloccato() );
		target.setFlgEscludiRuolo( dto.getFlgEscludiRuolo() );
		target.setNote( dto.getNote() );
		target.setApplicazioneTrasco( dto.getApplicazioneTrasco() );
		target.setCodiceTrasco( dto.getCodiceTrasco() );
		// The four tipo voce links point back to this same record type, so they resolve to
		// PagDACTipoVoci.
		target.setTipoVoceInteressiRuolo( cdtMapper.resolve( dto.getTipoVoceInteressiRuolo(), PagDACTipoVoci.class ) );
		target.setTipoVoceInteressiSolleciti( cdtMapper.resolve( dto.getTipoVoceInteressiSolleciti(), PagDACTipoVoci.class ) );
		target.setTipoVoceSanzioniSolleciti( cdtMapper.resolve( dto.getTipoVoceSanzioniSolleciti(), PagDACTipoVoci.class ) );
		target.setTipoVoceAccertamento( cdtMapper.resolve( dto.getTipoVoceAccertamento(), PagDACTipoVoci.class ) );
		target.setAnnoCompetenza( dto.getAnnoCompetenza() );
		target.setFlgTipoAnnoComp( dto.getFlgTipoAnnoComp() );
		target.setCodiceTributoCoattivo( cdtMapper.resolve( dto.getCodiceTributoCoattivo(), PagDACCodiciTributo.class ) );
		target.setFlgEscludiRuoloCoattivo( dto.getFlgEscludiRuoloCoattivo() );
		target.setFlgStatale( dto.getFlgStatale() );
		target.setCodiceTributoF24( dto.getCodiceTributoF24() );
		target.setCodiceTributoF24Acc( dto.getCodiceTributoF24Acc() );
		target.setDes2( dto.getDes2() );
		target.setDes3( dto.getDes3() );
		target.setDesStampa( dto.getDesStampa() );
		target.setFlgAssegnaCodTribF24Auto( dto.getFlgAssegnaCodTribF24Auto() );
		target.setFlgCopFpv( dto.getFlgCopFpv() );
		target.setCup( dto.getCup() );
		target.setCodiceTipoArticolo( dto.getCodiceTipoArticolo() );
		target.setCodiceValoreArticolo( dto.getCodiceValoreArticolo() );
		target.setNaturaImportoTributario( dto.getNaturaImportoTributario() );
		target.setEnteGestorePagamentiRimborsi( dto.getEnteGestorePagamentiRimborsi() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// This call comes last and takes the source dto first and the finished target second, the
		// reverse of the argument order resolveProxy takes in toDTO.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * The DAC-side batch methods make no loadUserLogCache call. They allocate a result of the
	 * input's size and convert each element with toDAC, and a null element gives a null slot.
	 */
	@Override
	public PagDACTipoVoci[] toDAC(PagDTOTipoVoci[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACTipoVoci[] tmp = new PagDACTipoVoci[ dtos.length ];
		int i = 0;
		for ( PagDTOTipoVoci item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACTipoVoci> toDAC(List<PagDTOTipoVoci> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACTipoVoci> list = new ArrayList<PagDACTipoVoci>( dtoList.size() );
		for ( PagDTOTipoVoci item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACTipoVoci> toDACList(PagDTOTipoVoci[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACTipoVoci> list = new ArrayList<PagDACTipoVoci>( dtos.length );
		for ( PagDTOTipoVoci item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACTipoVoci[] toDACArray(List<PagDTOTipoVoci> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACTipoVoci[] tmp = new PagDACTipoVoci[ dtoList.size() ];
		int i = 0;
		for ( PagDTOTipoVoci item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * The method writes every property of dto into the given dac and returns that same dac, so the
	 * caller keeps its own instance. A null dto returns null and leaves dac untouched. With a
	 * non-null dto, dac must also be non-null, because the first setter dereferences it. Reference
	 * properties are resolved as in toDAC, but no resolveFakeProxy call follows.
	 */
	@Override
	public PagDACTipoVoci copyFieldsFromDtoToDac(PagDTOTipoVoci dto, PagDACTipoVoci dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setEu( dto.getEu() );
		dac.setDes( dto.getDes() );
		dac.setDesAddAcc( dto.getDesAddAcc() );
		dac.setDesCompensazione( dto.getDesCompensazione() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setNome( dto.getNome() );
		dac.setTipo( dto.getTipo() );
		dac.setOrdineStampa( dto.getOrdineStampa() );
		dac.setIdentificativoLibero( dto.getIdentificativoLibero() );
		dac.setCodiceTributo( cdtMapper.resolve( dto.getCodiceTributo(), PagDACCodiciTributo.class ) );
		dac.setCausale( cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
		dac.setBloccato( dto.getBloccato() );
		dac.setFlgEscludiRuolo( dto.getFlgEscludiRuolo() );
		dac.setNote( dto.getNote() );
		dac.setApplicazioneTrasco( dto.getApplicazioneTrasco() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		dac.setTipoVoceInteressiRuolo( cdtMapper.resolve( dto.getTipoVoceInteressiRuolo(), PagDACTipoVoci.class ) );
		dac.setTipoVoceInteressiSolleciti( cdtMapper.resolve( dto.getTipoVoceInteressiSolleciti(), PagDACTipoVoci.class ) );
		dac.setTipoVoceSanzioniSolleciti( cdtMapper.resolve( dto.getTipoVoceSanzioniSolleciti(), PagDACTipoVoci.class ) );
		dac.setTipoVoceAccertamento( cdtMapper.resolve( dto.getTipoVoceAccertamento(), PagDACTipoVoci.class ) );
		dac.setAnnoCompetenza( dto.getAnnoCompetenza() );
		dac.setFlgTipoAnnoComp( dto.getFlgTipoAnnoComp() );
		dac.setCodiceTributoCoattivo( cdtMapper.resolve( dto.getCodiceTributoCoattivo(), PagDACCodiciTributo.class ) );
		dac.setFlgEscludiRuoloCoattivo( dto.getFlgEscludiRuoloCoattivo() );
		dac.setFlgStatale( dto.getFlgStatale() );
		dac.setCodiceTributoF24( dto.getCodiceTributoF24() );
		dac.setCodiceTributoF24Acc( dto.getCodiceTributoF24Acc() );
		dac.setDes2( dto.getDes2() );
		dac.setDes3( dto.getDes3() );
		dac.setDesStampa( dto.getDesStampa() );
		dac.setFlgAssegnaCodTribF24Auto( dto.getFlgAssegnaCodTribF24Auto() );
		dac.setFlgCopFpv( dto.getFlgCopFpv() );
		dac.setCup( dto.getCup() );
		dac.setCodiceTipoArticolo( dto.getCodiceTipoArticolo() );
		dac.setCodiceValoreArticolo( dto.getCodiceValoreArticolo() );
		dac.setNaturaImportoTributario( dto.getNaturaImportoTributario() );
		dac.setEnteGestorePagamentiRimborsi( dto.getEnteGestorePagamentiRimborsi() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
