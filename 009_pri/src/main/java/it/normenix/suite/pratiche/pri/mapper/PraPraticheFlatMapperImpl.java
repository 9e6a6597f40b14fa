/*
 * Converts flat pratica records between the data-access form Ap1DACPraticheFlat and the transfer
 * form PraDTOPraticheFlat, in both directions, for single objects, arrays and lists. The
 * single-object toDTO first lets cdtMapper offer a ready result through resolveProxy. Only if it
 * gets none does it convert the messages container, copy each property by getter and setter, and
 * finish with CdtMapper.resolveToString. toDAC gets its target from cdtMapper.lookup, runs
 * resolveFakeProxy, and then copies. copyFieldsFromDtoToDac does the same copy into a target the
 * caller supplies. Every array and list overload calls the matching single-object method for each
 * element, and each returns null for a null input.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlat;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the abstract mapping methods of PraPraticheFlatMapper by hand-written field copies.
 * The only state is the two helper mappers created with each instance, so no data is carried from
 * one call to the next.
 */
public class PraPraticheFlatMapperImpl extends PraPraticheFlatMapper {

	/**
	 * Instance obtained from the MapStruct factory when this mapper is built. toDTO uses it for
	 * resolveProxy, toDAC uses it for lookup and resolveFakeProxy, and copyFieldsFromDtoToDac uses
	 * it for resolveFakeProxy.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	/**
	 * Converts the messages container: toMsgDTOContainer in toDTO, and toMsgDacContainer in toDAC
	 * and copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	/**
	 * Builds one DTO from one DAC and returns null for a null dac. Either cdtMapper.resolveProxy
	 * supplies the result, or this method fills a fresh DTO and passes it through resolveToString
	 * before returning it.
	 */
	@Override
	public PraDTOPraticheFlat toDTO(Ap1DACPraticheFlat dac) throws WebException
	{
		if ( dac == null )
		{
			return null;
		}

		// The empty DTO is created first because resolveProxy receives it along with the source.
		// When no proxy result comes back, this same instance becomes the object that is filled
		// and returned.
		PraDTOPraticheFlat praDTOPraticheFlat = new PraDTOPraticheFlat();

		// A non-null result from resolveProxy is returned unchanged. In that case none of the
		// messages conversion, the property copies or resolveToString below run for this dac.
		PraDTOPraticheFlat praDTOPraticheFlatTmp = cdtMapper.resolveProxy( praDTOPraticheFlat, dac );
		if ( praDTOPraticheFlatTmp != null )
		{
			return praDTOPraticheFlatTmp;
		}

		// The messages container passes through msgMessagesMapper.toMsgDTOContainer rather than
		// being set directly from the getter.
		praDTOPraticheFlat.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

		// From here each property goes from dac's getter straight into the DTO's setter, with no
		// conversion and no null check. The list is explicit, so a property added to both classes
		// is not carried over until a line is added here and in the two DTO-to-DAC methods.
		praDTOPraticheFlat.setCRUD( dac.getCRUD() );
		praDTOPraticheFlat.setPkid( dac.getPkid() );
		praDTOPraticheFlat.setStatoProvince( dac.getStatoProvince() );
		praDTOPraticheFlat.setKmFine( dac.getKmFine() );
		praDTOPraticheFlat.setKmInizio( dac.getKmInizio() );
		praDTOPraticheFlat.setPosizione( dac.getPosizione() );
		praDTOPraticheFlat.setDataFinApo( dac.getDataFinApo() );
		praDTOPraticheFlat.setDataIniApo( dac.getDataIniApo() );
		praDTOPraticheFlat.setTariffaDes( dac.getTariffaDes() );
		praDTOPraticheFlat.setTipoOccupazione( dac.getTipoOccupazione() );
		praDTOPraticheFlat.setAreacom( dac.getAreacom() );
		praDTOPraticheFlat.setEsercizio( dac.getEsercizio() );
		praDTOPraticheFlat.setContesto( dac.getContesto() );
		praDTOPraticheFlat.setSorteggio( dac.getSorteggio() );
		praDTOPraticheFlat.setIdEleDoc( dac.getIdEleDoc() );
		praDTOPraticheFlat.setIdUfficioResp( dac.getIdUfficioResp() );
		praDTOPraticheFlat.setNgimpieg( dac.getNgimpieg() );
		praDTOPraticheFlat.setTotpmot( dac.getTotpmot() );
		praDTOPraticheFlat.setTotistr( dac.getTotistr() );
		praDTOPraticheFlat.setTotsosp( dac.getTotsosp() );
		praDTOPraticheFlat.setTotinte( dac.getTotinte() );
		praDTOPraticheFlat.setDatsop( dac.getDatsop() );
		praDTOPraticheFlat.setDverb( dac.getDverb() );
		praDTOPraticheFlat.setDprom( dac.getDprom() );
		praDTOPraticheFlat.setDinarridat( dac.getDinarridat() );
		praDTOPraticheFlat.setDldagc( dac.getDldagc() );
		praDTOPraticheFlat.setDavvpro( dac.getDavvpro() );
		praDTOPraticheFlat.setDdecon( dac.getDdecon() );
		praDTOPraticheFlat.setDindscapre( dac.getDindscapre() );
		praDTOPraticheFlat.setDscaavv( dac.getDscaavv() );
		praDTOPraticheFlat.setDsin39( dac.getDsin39() );
		praDTOPraticheFlat.setDprdenca( dac.getDprdenca() );
		praDTOPraticheFlat.setDnscad( dac.getDnscad() );
		praDTOPraticheFlat.setDrelfin( dac.getDrelfin() );
		praDTOPraticheFlat.setScapro( dac.getScapro() );
		praDTOPraticheFlat.setLdsver( dac.getLdsver() );
		praDTOPraticheFlat.setDtecon( dac.getDtecon() );
		praDTOPraticheFlat.setDsccon( dac.getDsccon() );
		praDTOPraticheFlat.setDscasa( dac.getDscasa() );
		praDTOPraticheFlat.setDsca39( dac.getDsca39() );
		praDTOPraticheFlat.setDsprom( dac.getDsprom() );
		praDTOPraticheFlat.setDscais( dac.getDscais() );
		praDTOPraticheFlat.setDscari( dac.getDscari() );
		praDTOPraticheFlat.setBlconeri( dac.getBlconeri() );
		praDTOPraticheFlat.setFlgReadonly( dac.getFlgReadonly() );
		praDTOPraticheFlat.setTipratGrp( dac.getTipratGrp() );
		praDTOPraticheFlat.setStato( dac.getStato() );
		praDTOPraticheFlat.setDricid( dac.getDricid() );
		praDTOPraticheFlat.setG6catFab( dac.getG6catFab() );
		praDTOPraticheFlat.setG6catTer( dac.getG6catTer() );
		praDTOPraticheFlat.setIdAcl( dac.getIdAcl() );
		praDTOPraticheFlat.setCodediDes( dac.getCodediDes() );
		praDTOPraticheFlat.setImpcoPub( dac.getImpcoPub() );
		praDTOPraticheFlat.setImpcoDes( dac.getImpcoDes() );
		praDTOPraticheFlat.setTecniPub( dac.getTecniPub() );
		praDTOPraticheFlat.setTecniDes( dac.getTecniDes() );
		praDTOPraticheFlat.setFascicolo( dac.getFascicolo() );
		praDTOPraticheFlat.setTipcon( dac.getTipcon() );
		praDTOPraticheFlat.setViaconDes( dac.getViaconDes() );
		praDTOPraticheFlat.setFuncoIdUtr( dac.getFuncoIdUtr() );
		praDTOPraticheFlat.setFuncoDes( dac.getFuncoDes() );
		praDTOPraticheFlat.setDullav( dac.getDullav() );
		praDTOPraticheFlat.setDinlav( dac.getDinlav() );
		praDTOPraticheFlat.setDritic( dac.getDritic() );
		praDTOPraticheFlat.setDatdin( dac.getDatdin() );
		praDTOPraticheFlat.setDadinc( dac.getDadinc() );
		praDTOPraticheFlat.setDricon( dac.getDricon() );
		praDTOPraticheFlat.setNconc( dac.getNconc() );
		praDTOPraticheFlat.setDinted1( dac.getDinted1() );
		praDTOPraticheFlat.setDprotdAnno( dac.getDprotdAnno() );
		praDTOPraticheFlat.setDprotd( dac.getDprotd() );
		praDTOPraticheFlat.setNprotNn( dac.getNprotNn() );
		praDTOPraticheFlat.setNprot( dac.getNprot() );
		praDTOPraticheFlat.setIdNprot( dac.getIdNprot() );
		praDTOPraticheFlat.setIntcoIdAn1( dac.getIntcoIdAn1() );
		praDTOPraticheFlat.setIntcoPub( dac.getIntcoPub() );
		praDTOPraticheFlat.setIntcoDes( dac.getIntcoDes() );
		praDTOPraticheFlat.setDataChiusura( dac.getDataChiusura() );
		praDTOPraticheFlat.setDatpre( dac.getDatpre() );
		praDTOPraticheFlat.setTipope( dac.getTipope() );
		praDTOPraticheFlat.setOggett( dac.getOggett() );
		praDTOPraticheFlat.setProven( dac.getProven() );
		praDTOPraticheFlat.setSitcon( dac.getSitcon() );
		praDTOPraticheFlat.setNotDom( dac.getNotDom() );
		praDTOPraticheFlat.setProcedimentoDes( dac.getProcedimentoDes() );
		praDTOPraticheFlat.setMacrotipoDes( dac.getMacrotipoDes() );
		praDTOPraticheFlat.setIdProcedimento( dac.getIdProcedimento() );
		praDTOPraticheFlat.setIdMacrotipo( dac.getIdMacrotipo() );
		praDTOPraticheFlat.setComuneIstat( dac.getComuneIstat() );
		praDTOPraticheFlat.setPraest( dac.getPraest() );
		praDTOPraticheFlat.setPrann( dac.getPrann() );
		praDTOPraticheFlat.setPraanno( dac.getPraanno() );
		praDTOPraticheFlat.setCprat( dac.getCprat() );
		praDTOPraticheFlat.setNprat( dac.getNprat() );
		praDTOPraticheFlat.setAppPrefix( dac.getAppPrefix() );
		praDTOPraticheFlat.setIdPratica( dac.getIdPratica() );
		praDTOPraticheFlat.setIdConces( dac.getIdConces() );
		praDTOPraticheFlat.setMasterId( dac.getMasterId() );
		praDTOPraticheFlat.setPrannDa( dac.getPrannDa() );
		praDTOPraticheFlat.setPrannA( dac.getPrannA() );
		praDTOPraticheFlat.setFiltroDate( dac.getFiltroDate() );
		praDTOPraticheFlat.setFiltroDateValoreDa( dac.getFiltroDateValoreDa() );
		praDTOPraticheFlat.setFiltroDateValoreA( dac.getFiltroDateValoreA() );
		praDTOPraticheFlat.setSitconDes( dac.getSitconDes() );
		praDTOPraticheFlat.setProvenDes( dac.getProvenDes() );
		praDTOPraticheFlat.setTipopeDes( dac.getTipopeDes() );
		praDTOPraticheFlat.setTipconDes( dac.getTipconDes() );
		praDTOPraticheFlat.setPosizioneDes( dac.getPosizioneDes() );
		praDTOPraticheFlat.setAreacomDes( dac.getAreacomDes() );
		praDTOPraticheFlat.setIdIntco( dac.getIdIntco() );
		praDTOPraticheFlat.setUfficioRespDes( dac.getUfficioRespDes() );
		praDTOPraticheFlat.setDataCompletezzaFormale( dac.getDataCompletezzaFormale() );
		praDTOPraticheFlat.setTipratDet( dac.getTipratDet() );
		praDTOPraticheFlat.setAppPrefixDes( dac.getAppPrefixDes() );

		// This is the only property read with an is-prefixed getter on the DAC. The reverse
		// mappings read it from the DTO with getPresaInCarico.
		praDTOPraticheFlat.setPresaInCarico( dac.isPresaInCarico() );

		// Called through the class, not the cdtMapper field. It runs after every setter, so it
		// receives the fully populated DTO; moving it above the copies would hand it a DTO still
		// holding default values.
		CdtMapper.resolveToString( praDTOPraticheFlat, dac );
		return praDTOPraticheFlat;
	}

	/**
	 * Returns an array of the same length with each slot converted by the single-object toDTO, so
	 * null elements stay null. For example, [a, null, b] becomes [toDTO(a), null, toDTO(b)], and
	 * an empty array gives an empty array.
	 */
	@Override
	public PraDTOPraticheFlat[] toDTO(Ap1DACPraticheFlat[] dacs) throws WebException
	{
		if ( dacs == null )
		{
			return null;
		}

		PraDTOPraticheFlat[] praDTOPraticheFlatTmp = new PraDTOPraticheFlat[ dacs.length ];

		// The counter runs beside the for-each so that result i always comes from source element
		// i.
		int i = 0;
		for ( Ap1DACPraticheFlat ap1DACPraticheFlat : dacs )
		{
			// A WebException thrown by any element's conversion ends the whole call, and the
			// partly filled array is not returned.
			praDTOPraticheFlatTmp[i] = toDTO( ap1DACPraticheFlat );
			i++;
		}

		return praDTOPraticheFlatTmp;
	}

	/**
	 * Converts a list into a new ArrayList presized to the source size, in iteration order. A null
	 * list returns null, not an empty list, and a null element maps to a null entry.
	 */
	@Override
	public List<PraDTOPraticheFlat> toDTO(List<Ap1DACPraticheFlat> dacs) throws WebException
	{
		if ( dacs == null )
		{
			return null;
		}

		List<PraDTOPraticheFlat> list = new ArrayList<>( dacs.size() );
		for ( Ap1DACPraticheFlat ap1DACPraticheFlat : dacs )
		{
			list.add( toDTO( ap1DACPraticheFlat ) );
		}

		return list;
	}

	/**
	 * Takes an array and returns a list. The capacity comes from dacs.length, and elements are
	 * added in array order.
	 */
	@Override
	public List<PraDTOPraticheFlat> toDTOList(Ap1DACPraticheFlat[] dacs) throws WebException
	{
		if ( dacs == null )
		{
			return null;
		}

		List<PraDTOPraticheFlat> list = new ArrayList<>( dacs.length );
		for ( Ap1DACPraticheFlat ap1DACPraticheFlat : dacs )
		{
			list.add( toDTO( ap1DACPraticheFlat ) );
		}

		return list;
	}

	/**
	 * Takes a list and returns an array whose length is fixed from dacs.size() before the loop
	 * runs. Position i holds the conversion of the i-th element in the list's iteration order.
	 */
	@Override
	public PraDTOPraticheFlat[] toDTOArray(List<Ap1DACPraticheFlat> dacs) throws WebException
	{
		if ( dacs == null )
		{
			return null;
		}

		PraDTOPraticheFlat[] praDTOPraticheFlatTmp = new PraDTOPraticheFlat[ dacs.size() ];

		// The counter places each converted element at the position it had in the source.
		int i = 0;
		for ( Ap1DACPraticheFlat ap1DACPraticheFlat : dacs )
		{
			praDTOPraticheFlatTmp[i] = toDTO( ap1DACPraticheFlat );
			i++;
		}

		return praDTOPraticheFlatTmp;
	}

	/**
	 * Builds a DAC from a DTO and returns null for a null dto. The target is not created with new.
	 * It is whatever cdtMapper.lookup returns for this dto and class, and the code relies on that
	 * being non-null because it is used right away.
	 */
	@Override
	public Ap1DACPraticheFlat toDAC(PraDTOPraticheFlat dto) throws WebException
	{
		if ( dto == null )
		{
			return null;
		}

		Ap1DACPraticheFlat ap1DACPraticheFlat = cdtMapper.lookup( dto, Ap1DACPraticheFlat.class );
		// Runs before the copies. So if resolveFakeProxy sets any property also assigned below,
		// that property ends up with the DTO's value.
		cdtMapper.resolveFakeProxy( dto, ap1DACPraticheFlat );

		// The DTO's messages are turned into a DAC container by msgMessagesMapper and replace
		// whatever the looked-up instance held.
		ap1DACPraticheFlat.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		// Each property is copied as the DTO getter returns it, nulls included, so the looked-up
		// instance loses any earlier value for these properties. The order of these lines differs
		// from toDTO; what matters is that the same properties appear in both directions.
		ap1DACPraticheFlat.setPkid( dto.getPkid() );
		ap1DACPraticheFlat.setCRUD( dto.getCRUD() );
		ap1DACPraticheFlat.setSitconDes( dto.getSitconDes() );
		ap1DACPraticheFlat.setProvenDes( dto.getProvenDes() );
		ap1DACPraticheFlat.setTipopeDes( dto.getTipopeDes() );
		ap1DACPraticheFlat.setTipconDes( dto.getTipconDes() );
		ap1DACPraticheFlat.setPosizioneDes( dto.getPosizioneDes() );
		ap1DACPraticheFlat.setAreacomDes( dto.getAreacomDes() );
		ap1DACPraticheFlat.setPrannDa( dto.getPrannDa() );
		ap1DACPraticheFlat.setPrannA( dto.getPrannA() );
		ap1DACPraticheFlat.setAppPrefix( dto.getAppPrefix() );
		ap1DACPraticheFlat.setIdConces( dto.getIdConces() );
		ap1DACPraticheFlat.setIdPratica( dto.getIdPratica() );
		ap1DACPraticheFlat.setNprat( dto.getNprat() );
		ap1DACPraticheFlat.setCprat( dto.getCprat() );
		ap1DACPraticheFlat.setPraanno( dto.getPraanno() );
		ap1DACPraticheFlat.setPrann( dto.getPrann() );
		ap1DACPraticheFlat.setPraest( dto.getPraest() );
		ap1DACPraticheFlat.setComuneIstat( dto.getComuneIstat() );
		ap1DACPraticheFlat.setIdMacrotipo( dto.getIdMacrotipo() );
		ap1DACPraticheFlat.setIdProcedimento( dto.getIdProcedimento() );
		ap1DACPraticheFlat.setNotDom( dto.getNotDom() );
		ap1DACPraticheFlat.setSitcon( dto.getSitcon() );
		ap1DACPraticheFlat.setProven( dto.getProven() );
		ap1DACPraticheFlat.setOggett( dto.getOggett() );
		ap1DACPraticheFlat.setTipope( dto.getTipope() );
		ap1DACPraticheFlat.setDatpre( dto.getDatpre() );
		ap1DACPraticheFlat.setDataChiusura( dto.getDataChiusura() );
		ap1DACPraticheFlat.setIntcoDes( dto.getIntcoDes() );
		ap1DACPraticheFlat.setIntcoPub( dto.getIntcoPub() );
		ap1DACPraticheFlat.setIntcoIdAn1( dto.getIntcoIdAn1() );
		ap1DACPraticheFlat.setNprot( dto.getNprot() );
		ap1DACPraticheFlat.setNprotNn( dto.getNprotNn() );
		ap1DACPraticheFlat.setDprotd( dto.getDprotd() );
		ap1DACPraticheFlat.setDprotdAnno( dto.getDprotdAnno() );
		ap1DACPraticheFlat.setDinted1( dto.getDinted1() );
		ap1DACPraticheFlat.setNconc( dto.getNconc() );
		ap1DACPraticheFlat.setDricon( dto.getDricon() );
		ap1DACPraticheFlat.setDadinc( dto.getDadinc() );
		ap1DACPraticheFlat.setDatdin( dto.getDatdin() );
		ap1DACPraticheFlat.setDritic( dto.getDritic() );
		ap1DACPraticheFlat.setDinlav( dto.getDinlav() );
		ap1DACPraticheFlat.setDullav( dto.getDullav() );
		ap1DACPraticheFlat.setFuncoDes( dto.getFuncoDes() );
		ap1DACPraticheFlat.setFuncoIdUtr( dto.getFuncoIdUtr() );
		ap1DACPraticheFlat.setViaconDes( dto.getViaconDes() );
		ap1DACPraticheFlat.setTipcon( dto.getTipcon() );
		ap1DACPraticheFlat.setFascicolo( dto.getFascicolo() );
		ap1DACPraticheFlat.setTecniDes( dto.getTecniDes() );
		ap1DACPraticheFlat.setTecniPub( dto.getTecniPub() );
		ap1DACPraticheFlat.setImpcoDes( dto.getImpcoDes() );
		ap1DACPraticheFlat.setImpcoPub( dto.getImpcoPub() );
		ap1DACPraticheFlat.setCodediDes( dto.getCodediDes() );
		ap1DACPraticheFlat.setMacrotipoDes( dto.getMacrotipoDes() );
		ap1DACPraticheFlat.setProcedimentoDes( dto.getProcedimentoDes() );
		ap1DACPraticheFlat.setIdAcl( dto.getIdAcl() );
		ap1DACPraticheFlat.setG6catTer( dto.getG6catTer() );
		ap1DACPraticheFlat.setG6catFab( dto.getG6catFab() );
		ap1DACPraticheFlat.setDricid( dto.getDricid() );
		ap1DACPraticheFlat.setStato( dto.getStato() );
		ap1DACPraticheFlat.setTipratGrp( dto.getTipratGrp() );
		ap1DACPraticheFlat.setIdNprot( dto.getIdNprot() );
		ap1DACPraticheFlat.setFlgReadonly( dto.getFlgReadonly() );
		ap1DACPraticheFlat.setDscari( dto.getDscari() );
		ap1DACPraticheFlat.setDscais( dto.getDscais() );
		ap1DACPraticheFlat.setDsprom( dto.getDsprom() );
		ap1DACPraticheFlat.setDsca39( dto.getDsca39() );
		ap1DACPraticheFlat.setDscasa( dto.getDscasa() );
		ap1DACPraticheFlat.setDsccon( dto.getDsccon() );
		ap1DACPraticheFlat.setDtecon( dto.getDtecon() );
		ap1DACPraticheFlat.setLdsver( dto.getLdsver() );
		ap1DACPraticheFlat.setScapro( dto.getScapro() );
		ap1DACPraticheFlat.setDrelfin( dto.getDrelfin() );
		ap1DACPraticheFlat.setDnscad( dto.getDnscad() );
		ap1DACPraticheFlat.setDprdenca( dto.getDprdenca() );
		ap1DACPraticheFlat.setDsin39( dto.getDsin39() );
		ap1DACPraticheFlat.setDscaavv( dto.getDscaavv() );
		ap1DACPraticheFlat.setDindscapre( dto.getDindscapre() );
		ap1DACPraticheFlat.setDdecon( dto.getDdecon() );
		ap1DACPraticheFlat.setDavvpro( dto.getDavvpro() );
		ap1DACPraticheFlat.setDldagc( dto.getDldagc() );
		ap1DACPraticheFlat.setDinarridat( dto.getDinarridat() );
		ap1DACPraticheFlat.setDprom( dto.getDprom() );
		ap1DACPraticheFlat.setDverb( dto.getDverb() );
		ap1DACPraticheFlat.setDatsop( dto.getDatsop() );
		ap1DACPraticheFlat.setTotinte( dto.getTotinte() );
		ap1DACPraticheFlat.setTotsosp( dto.getTotsosp() );
		ap1DACPraticheFlat.setTotistr( dto.getTotistr() );
		ap1DACPraticheFlat.setTotpmot( dto.getTotpmot() );
		ap1DACPraticheFlat.setNgimpieg( dto.getNgimpieg() );
		ap1DACPraticheFlat.setIdUfficioResp( dto.getIdUfficioResp() );
		ap1DACPraticheFlat.setUfficioRespDes( dto.getUfficioRespDes() );
		ap1DACPraticheFlat.setIdEleDoc( dto.getIdEleDoc() );
		ap1DACPraticheFlat.setSorteggio( dto.getSorteggio() );
		ap1DACPraticheFlat.setContesto( dto.getContesto() );
		ap1DACPraticheFlat.setTipratDet( dto.getTipratDet() );
		ap1DACPraticheFlat.setEsercizio( dto.getEsercizio() );
		ap1DACPraticheFlat.setAreacom( dto.getAreacom() );
		ap1DACPraticheFlat.setTipoOccupazione( dto.getTipoOccupazione() );
		ap1DACPraticheFlat.setTariffaDes( dto.getTariffaDes() );
		ap1DACPraticheFlat.setDataIniApo( dto.getDataIniApo() );
		ap1DACPraticheFlat.setDataFinApo( dto.getDataFinApo() );
		ap1DACPraticheFlat.setPosizione( dto.getPosizione() );
		ap1DACPraticheFlat.setKmInizio( dto.getKmInizio() );
		ap1DACPraticheFlat.setFiltroDate( dto.getFiltroDate() );
		ap1DACPraticheFlat.setFiltroDateValoreDa( dto.getFiltroDateValoreDa() );
		ap1DACPraticheFlat.setFiltroDateValoreA( dto.getFiltroDateValoreA() );
		ap1DACPraticheFlat.setIdIntco( dto.getIdIntco() );
		ap1DACPraticheFlat.setDataCompletezzaFormale( dto.getDataCompletezzaFormale() );
		ap1DACPraticheFlat.setKmFine( dto.getKmFine() );
		ap1DACPraticheFlat.setStatoProvince( dto.getStatoProvince() );
		ap1DACPraticheFlat.setMasterId( dto.getMasterId() );
		ap1DACPraticheFlat.setBlconeri( dto.getBlconeri() );

		// Assigned separately through the DTO's getPresaInCarico, the counterpart of
		// isPresaInCarico in toDTO.
		ap1DACPraticheFlat.setPresaInCarico( dto.getPresaInCarico() );

		ap1DACPraticheFlat.setAppPrefixDes( dto.getAppPrefixDes() );

		// Returns the same instance lookup produced, now overwritten with the DTO's values.
		return ap1DACPraticheFlat;
	}

	/**
	 * Array version of toDAC. Each slot holds the single-object result for the element at the same
	 * index, so null elements give null slots, and an empty array gives an empty array.
	 */
	@Override
	public Ap1DACPraticheFlat[] toDAC(PraDTOPraticheFlat[] dtos) throws WebException
	{
		if ( dtos == null )
		{
			return null;
		}

		Ap1DACPraticheFlat[] ap1DACPraticheFlatTmp = new Ap1DACPraticheFlat[ dtos.length ];

		// The counter keeps output positions aligned with input positions.
		int i = 0;
		for ( PraDTOPraticheFlat praDTOPraticheFlat : dtos )
		{
			ap1DACPraticheFlatTmp[i] = toDAC( praDTOPraticheFlat );
			i++;
		}

		return ap1DACPraticheFlatTmp;
	}

	/**
	 * Returns a new list in the source's iteration order, sized from dtos.size(). A null list
	 * returns null, not an empty list.
	 */
	@Override
	public List<Ap1DACPraticheFlat> toDAC(List<PraDTOPraticheFlat> dtos) throws WebException
	{
		if ( dtos == null )
		{
			return null;
		}

		List<Ap1DACPraticheFlat> list = new ArrayList<>( dtos.size() );
		for ( PraDTOPraticheFlat praDTOPraticheFlat : dtos )
		{
			list.add( toDAC( praDTOPraticheFlat ) );
		}

		return list;
	}

	/**
	 * Takes an array and returns a list, presized to the array length and filled in array order
	 * through the single-object toDAC.
	 */
	@Override
	public List<Ap1DACPraticheFlat> toDACList(PraDTOPraticheFlat[] dtos) throws WebException
	{
		if ( dtos == null )
		{
			return null;
		}

		List<Ap1DACPraticheFlat> list = new ArrayList<>( dtos.length );
		for ( PraDTOPraticheFlat praDTOPraticheFlat : dtos )
		{
			list.add( toDAC( praDTOPraticheFlat ) );
		}

		return list;
	}

	/**
	 * Takes a list and returns an array sized from dtos.size() before iterating. Slot i holds
	 * toDAC of the i-th element.
	 */
	@Override
	public Ap1DACPraticheFlat[] toDACArray(List<PraDTOPraticheFlat> dtos) throws WebException
	{
		if ( dtos == null )
		{
			return null;
		}

		Ap1DACPraticheFlat[] ap1DACPraticheFlatTmp = new Ap1DACPraticheFlat[ dtos.size() ];

		// The counter is advanced after each assignment, so the first element lands in slot 0.
		int i = 0;
		for ( PraDTOPraticheFlat praDTOPraticheFlat : dtos )
		{
			ap1DACPraticheFlatTmp[i] = toDAC( praDTOPraticheFlat );
			i++;
		}

		return ap1DACPraticheFlatTmp;
	}

	/**
	 * Copies the DTO into a DAC the caller supplies and returns that same DAC, with no
	 * cdtMapper.lookup involved. A null dto returns null and leaves dac untouched. A non-null dto
	 * needs a non-null dac, because setters are called on it directly.
	 */
	@Override
	public Ap1DACPraticheFlat copyFieldsFromDtoToDac(PraDTOPraticheFlat dto, Ap1DACPraticheFlat dac) throws WebException
	{
		if ( dto == null )
		{
			return null;
		}

		// Same order as toDAC: the fake-proxy step runs first, so the explicit copies below win
		// for any property they both touch.
		cdtMapper.resolveFakeProxy( dto, dac );

		// The dac's messages container is overwritten with one converted from the DTO, not merged
		// with what dac already held.
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		// Every listed property is passed to its setter even when the DTO value is null, so this
		// is a full overwrite of those properties and not a partial patch. Properties of dac
		// outside this list keep their values.
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setSitconDes( dto.getSitconDes() );
		dac.setProvenDes( dto.getProvenDes() );
		dac.setTipopeDes( dto.getTipopeDes() );
		dac.setTipconDes( dto.getTipconDes() );
		dac.setPosizioneDes( dto.getPosizioneDes() );
		dac.setAreacomDes( dto.getAreacomDes() );
		dac.setPrannDa( dto.getPrannDa() );
		dac.setPrannA( dto.getPrannA() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setIdConces( dto.getIdConces() );
		dac.setIdPratica( dto.getIdPratica() );
		dac.setNprat( dto.getNprat() );
		dac.setCprat( dto.getCprat() );
		dac.setPraanno( dto.getPraanno() );
		dac.setPrann( dto.getPrann() );
		dac.setPraest( dto.getPraest() );
		dac.setComuneIstat( dto.getComuneIstat() );
		dac.setIdMacrotipo( dto.getIdMacrotipo() );
		dac.setIdProcedimento( dto.getIdProcedimento() );
		dac.setNotDom( dto.getNotDom() );
		dac.setSitcon( dto.getSitcon() );
		dac.setProven( dto.getProven() );
		dac.setOggett( dto.getOggett() );
		dac.setTipope( dto.getTipope() );
		dac.setDatpre( dto.getDatpre() );
		dac.setDataChiusura( dto.getDataChiusura() );
		dac.setIntcoDes( dto.getIntcoDes() );
		dac.setIntcoPub( dto.getIntcoPub() );
		dac.setIntcoIdAn1( dto.getIntcoIdAn1() );
		dac.setNprot( dto.getNprot() );
		dac.setNprotNn( dto.getNprotNn() );
		dac.setDprotd( dto.getDprotd() );
		dac.setDprotdAnno( dto.getDprotdAnno() );
		dac.setDinted1( dto.getDinted1() );
		dac.setNconc( dto.getNconc() );
		dac.setDricon( dto.getDricon() );
		dac.setDadinc( dto.getDadinc() );
		dac.setDatdin( dto.getDatdin() );
		dac.setDritic( dto.getDritic() );
		dac.setDinlav( dto.getDinlav() );
		dac.setDullav( dto.getDullav() );
		dac.setFuncoDes( dto.getFuncoDes() );
		dac.setFuncoIdUtr( dto.getFuncoIdUtr() );
		dac.setViaconDes( dto.getViaconDes() );
		dac.setTipcon( dto.getTipcon() );
		dac.setFascicolo( dto.getFascicolo() );
		dac.setTecniDes( dto.getTecniDes() );
		dac.setTecniPub( dto.getTecniPub() );
		dac.setImpcoDes( dto.getImpcoDes() );
		dac.setImpcoPub( dto.getImpcoPub() );
		dac.setCodediDes( dto.getCodediDes() );
		dac.setMacrotipoDes( dto.getMacrotipoDes() );
		dac.setProcedimentoDes( dto.getProcedimentoDes() );
		dac.setIdAcl( dto.getIdAcl() );
		dac.setG6catTer( dto.getG6catTer() );
		dac.setG6catFab( dto.getG6catFab() );
		dac.setDricid( dto.getDricid() );
		dac.setStato( dto.getStato() );
		dac.setTipratGrp( dto.getTipratGrp() );
		dac.setIdNprot( dto.getIdNprot() );
		dac.setFlgReadonly( dto.getFlgReadonly() );
		dac.setDscari( dto.getDscari() );
		dac.setDscais( dto.getDscais() );
		dac.setDsprom( dto.getDsprom() );
		dac.setDsca39( dto.getDsca39() );
		dac.setDscasa( dto.getDscasa() );
		dac.setDsccon( dto.getDsccon() );
		dac.setDtecon( dto.getDtecon() );
		dac.setLdsver( dto.getLdsver() );
		dac.setScapro( dto.getScapro() );
		dac.setDrelfin( dto.getDrelfin() );
		dac.setDnscad( dto.getDnscad() );
		dac.setDprdenca( dto.getDprdenca() );
		dac.setDsin39( dto.getDsin39() );
		dac.setDscaavv( dto.getDscaavv() );
		dac.setDindscapre( dto.getDindscapre() );
		dac.setDdecon( dto.getDdecon() );
		dac.setDavvpro( dto.getDavvpro() );
		dac.setDldagc( dto.getDldagc() );
		dac.setDinarridat( dto.getDinarridat() );
		dac.setDprom( dto.getDprom() );
		dac.setDverb( dto.getDverb() );
		dac.setDatsop( dto.getDatsop() );
		dac.setTotinte( dto.getTotinte() );
		dac.setTotsosp( dto.getTotsosp() );
		dac.setTotistr( dto.getTotistr() );
		dac.setTotpmot( dto.getTotpmot() );
		dac.setNgimpieg( dto.getNgimpieg() );
		dac.setIdUfficioResp( dto.getIdUfficioResp() );
		dac.setUfficioRespDes( dto.getUfficioRespDes() );
		dac.setIdEleDoc( dto.getIdEleDoc() );
		dac.setSorteggio( dto.getSorteggio() );
		dac.setContesto( dto.getContesto() );
		dac.setTipratDet( dto.getTipratDet() );
		dac.setEsercizio( dto.getEsercizio() );
		dac.setAreacom( dto.getAreacom() );
		dac.setTipoOccupazione( dto.getTipoOccupazione() );
		dac.setTariffaDes( dto.getTariffaDes() );
		dac.setDataIniApo( dto.getDataIniApo() );
		dac.setDataFinApo( dto.getDataFinApo() );
		dac.setPosizione( dto.getPosizione() );
		dac.setKmInizio( dto.getKmInizio() );
		dac.setFiltroDate( dto.getFiltroDate() );
		dac.setFiltroDateValoreDa( dto.getFiltroDateValoreDa() );
		dac.setFiltroDateValoreA( dto.getFiltroDateValoreA() );
		dac.setIdIntco( dto.getIdIntco() );
		dac.setDataCompletezzaFormale( dto.getDataCompletezzaFormale() );
		dac.setKmFine( dto.getKmFine() );
		dac.setStatoProvince( dto.getStatoProvince() );
		dac.setMasterId( dto.getMasterId() );
		dac.setBlconeri( dto.getBlconeri() );

		// Copied through getPresaInCarico, matching toDAC, so both DTO-to-DAC paths treat this
		// property the same way.
		dac.setPresaInCarico( dto.getPresaInCarico() );

		// Set last, as in toDAC. The two DTO-to-DAC methods copy the same properties and differ
		// only in where the target object comes from.
		dac.setAppPrefixDes( dto.getAppPrefixDes() );

		// Returns the caller's own dac, now updated, so a caller can use either the return value
		// or its existing reference.
		return dac;
	}

}
