/*
 * Converts between the PraDACParametri and PraDTOParametri types in both directions, for single
 * objects, arrays and lists. Single-object toDTO first offers the source to cdtMapper.resolveProxy
 * and returns any non-null result unchanged. Otherwise it copies every field, converting user ids
 * and parent or table references through cdtMapper and the messages through msgMessagesMapper. The
 * array and list variants call cdtMapper.loadUserLogCache once, then loop over the single-object
 * method and keep the input's size and order. toDAC gets its target from cdtMapper.lookup, while
 * copyFieldsFromDtoToDac fills an instance the caller passes in; both call resolveFakeProxy before
 * copying and resolveCountUpd after. Every method returns null for a null argument.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;
import it.saga.pubblici.pratiche.PraDACParametri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the abstract conversion methods of PraParametriMapper by hand. There are three
 * field-by-field copies: toDTO, toDAC and copyFieldsFromDtoToDac. They list the same set of
 * fields, so a field added to either type must be added to all three.
 */
public class PraParametriMapperImpl extends PraParametriMapper {

	/**
	 * MapStruct's Mappers.getMapper supplies the instance for the shared conversions: user logs,
	 * lite primary-key references, proxies, lookups and countUpd handling. Every method of this
	 * mapper uses it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions, to the DTO in toDTO and to the DAC in
	 * toDAC and copyFieldsFromDtoToDac.
	 */
	private final it.normenix.suite.messages.lib.mapper.MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
    public PraDTOParametri toDTO(final PraDACParametri dac) throws WebException {
        // A null source gives a null result. As a result, the collection variants put null in the
        // matching slot for each null element instead of failing.
        if ( dac == null ) {
            return null;
        }

        PraDTOParametri praDTOParametri = new PraDTOParametri();

        // resolveProxy gets the empty new DTO together with the source. When it returns a non-null
        // object, that object goes back to the caller as-is and none of the field copies below
        // run.
        it.normenix.suite.pratiche.pri.dto.PraDTOParametri target = (it.normenix.suite.pratiche.pri.dto.PraDTOParametri)(cdtMapper.resolveProxy(praDTOParametri, dac));
        if (target != null) { return target; }
        else { target = praDTOParametri; }
        // target was just set to praDTOParametri, so setting messages on target and the other
        // fields on praDTOParametri all write to the same object.
        target.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ));
        praDTOParametri.setCRUD( dac.getCRUD() );
        praDTOParametri.setPkid( dac.getPkid() );
        praDTOParametri.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs through toCdtDTOUserLog. The
        // collection variants call loadUserLogCache before they reach this point.
        praDTOParametri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOParametri.setDataUpd( dac.getDataUpd() );
        praDTOParametri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOParametri.setCountUpd( dac.getCountUpd() );
        praDTOParametri.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOParametri.setApplicazione( dac.getApplicazione() );
        praDTOParametri.setFlgVisibile( dac.getFlgVisibile() );
        praDTOParametri.setFlgNote( dac.getFlgNote() );
        praDTOParametri.setFlgBloccato( dac.getFlgBloccato() );
        praDTOParametri.setTipmultiplo( dac.getTipmultiplo() );
        praDTOParametri.setTitolo( dac.getTitolo() );
        praDTOParametri.setNord( dac.getNord() );
        praDTOParametri.setFlgCessato( dac.getFlgCessato() );
        praDTOParametri.setFormula( dac.getFormula() );
        praDTOParametri.setNumdec( dac.getNumdec() );
        praDTOParametri.setValmax( dac.getValmax() );
        praDTOParametri.setValmin( dac.getValmin() );
        praDTOParametri.setUnimis( dac.getUnimis() );
        praDTOParametri.setCodtab( dac.getCodtab() );
        praDTOParametri.setTipdat( dac.getTipdat() );
        praDTOParametri.setDespar( dac.getDespar() );
        praDTOParametri.setEtiche( dac.getEtiche() );
        praDTOParametri.setCodice( dac.getCodice() );
        praDTOParametri.setAppPrefix( dac.getAppPrefix() );
        praDTOParametri.setDimensione( dac.getDimensione() );
        praDTOParametri.setTipgrp( dac.getTipgrp() );
        // The parent parameter and the table are references. Each is reduced to a lite primary-key
        // DTO rather than mapped as a full nested object.
        praDTOParametri.setParametroPadre( cdtMapper.toCdtDTOPkLite( dac.getParametroPadre() ) );
        praDTOParametri.setTabella( cdtMapper.toCdtDTOPkLite( dac.getTabella() ) );
        praDTOParametri.setParametroPadreStr( dac.getParametroPadreStr() );
        praDTOParametri.setTipdatStr( dac.getTipdatStr() );
        praDTOParametri.setMargineSx( dac.getMargineSx() );
        praDTOParametri.setEticheSize( dac.getEticheSize() );
        praDTOParametri.setTippar( dac.getTippar() );

        // This call comes after all setters, so it works on a fully populated DTO. It is a static
        // call on CdtMapper, not a call through the cdtMapper field.
        CdtMapper.resolveToString(praDTOParametri, dac);

        return praDTOParametri;
    }

    @Override
    public PraDTOParametri[] toDTO(final PraDACParametri[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The output array matches the input length. It is passed still empty, with the sources,
        // to loadUserLogCache, which runs once before any element is converted.
        PraDTOParametri[] praDTOParametriTmp = new PraDTOParametri[ dacs.length ];
        cdtMapper.loadUserLogCache(praDTOParametriTmp, dacs);

        // The counter i keeps output positions aligned with the input. For example, inputs [a,
        // null, b] give [dto(a), null, dto(b)].
        int i = 0;
        for ( PraDACParametri praDACParametri : dacs ) {
            praDTOParametriTmp[ i ] = toDTO( praDACParametri );
            i++;
        }

        return praDTOParametriTmp;
    }

    @Override
    public List<PraDTOParametri> toDTO(final List<PraDACParametri> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity is preset to the input size. The result follows the list's iteration order,
        // with one entry for each element, null elements included.
        List<PraDTOParametri> list = new ArrayList<PraDTOParametri>( dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( PraDACParametri praDACParametri : dacs ) {
            list.add( toDTO( praDACParametri ) );
        }

        return list;
    }

    @Override
    public List<PraDTOParametri> toDTOList(final PraDACParametri[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // This is the same pattern as the list variant, but it reads from an array, so the
        // capacity comes from dacs.length.
        List<PraDTOParametri> list = new ArrayList<PraDTOParametri>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( PraDACParametri praDACParametri : dacs ) {
            list.add( toDTO( praDACParametri ) );
        }

        return list;
    }

    @Override
    public PraDTOParametri[] toDTOArray(final List<PraDACParametri> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array output from a list source: the slots are filled in the list's iteration order,
        // using the same counter pattern as the array-to-array variant.
        PraDTOParametri[] praDTOParametriTmp = new PraDTOParametri[ dacs.size() ];
        cdtMapper.loadUserLogCache(praDTOParametriTmp, dacs);

        int i = 0;
        for ( PraDACParametri praDACParametri : dacs ) {
            praDTOParametriTmp[ i ] = toDTO( praDACParametri );
            i++;
        }

        return praDTOParametriTmp;
    }

    @Override
    public PraDACParametri toDAC(final PraDTOParametri dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup rather than from new. Every field set below
        // overwrites what that instance held.
        PraDACParametri praDACParametri = cdtMapper.lookup(dto, PraDACParametri.class);

        // resolveFakeProxy runs before any setter, with the DTO and the looked-up target.
        cdtMapper.resolveFakeProxy(dto, praDACParametri);
        praDACParametri.setMessages(msgMessagesMapper.toMsgDacContainer( dto.getMessages() ));
        praDACParametri.setPkid( dto.getPkid() );
        praDACParametri.setCRUD( dto.getCRUD() );
        praDACParametri.setDataIns( dto.getDataIns() );
        praDACParametri.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are resolved back to plain Long ids. In the same way, the parent and
        // table references below resolve to PraDACParametri instances.
        praDACParametri.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACParametri.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied directly here. resolveCountUpd then runs at the end, once every other
        // field has been set.
        praDACParametri.setCountUpd( dto.getCountUpd() );
        praDACParametri.setTipgrp( dto.getTipgrp() );
        praDACParametri.setParametroPadre( cdtMapper.resolve( dto.getParametroPadre(), PraDACParametri.class ) );
        praDACParametri.setTabella( cdtMapper.resolve( dto.getTabella(), PraDACParametri.class ) );
        praDACParametri.setAppPrefix( dto.getAppPrefix() );
        praDACParametri.setCodice( dto.getCodice() );
        praDACParametri.setEtiche( dto.getEtiche() );
        praDACParametri.setDespar( dto.getDespar() );
        praDACParametri.setTipdat( dto.getTipdat() );
        praDACParametri.setCodtab( dto.getCodtab() );
        praDACParametri.setUnimis( dto.getUnimis() );
        praDACParametri.setValmin( dto.getValmin() );
        praDACParametri.setValmax( dto.getValmax() );
        praDACParametri.setNumdec( dto.getNumdec() );
        praDACParametri.setFormula( dto.getFormula() );
        praDACParametri.setFlgCessato( dto.getFlgCessato() );
        praDACParametri.setNord( dto.getNord() );
        praDACParametri.setTitolo( dto.getTitolo() );
        praDACParametri.setTipmultiplo( dto.getTipmultiplo() );
        praDACParametri.setFlgBloccato( dto.getFlgBloccato() );
        praDACParametri.setFlgNote( dto.getFlgNote() );
        praDACParametri.setFlgVisibile( dto.getFlgVisibile() );
        praDACParametri.setApplicazione( dto.getApplicazione() );
        praDACParametri.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACParametri.setParametroPadreStr( dto.getParametroPadreStr() );
        praDACParametri.setDimensione( dto.getDimensione() );
        praDACParametri.setMargineSx( dto.getMargineSx() );
        praDACParametri.setEticheSize( dto.getEticheSize() );
        praDACParametri.setTippar( dto.getTippar() );
        praDACParametri.setTipdatStr( dto.getTipdatStr() );

        // This is the last step, so whatever resolveCountUpd sets on the DAC is not overwritten by
        // a later setter.
        cdtMapper.resolveCountUpd(dto, praDACParametri);

        return praDACParametri;
    }

    @Override
    public PraDACParametri[] toDAC(final PraDTOParametri[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the toDTO collection variants, no user-log cache is loaded. Each element goes
        // through toDAC on its own, including its own lookup, and keeps its input position.
        PraDACParametri[] praDACParametriTmp = new PraDACParametri[ dtos.length ];

        int i = 0;
        for ( PraDTOParametri praDTOParametri : dtos ) {
            praDACParametriTmp[ i ] = toDAC( praDTOParametri );
            i++;
        }

        return praDACParametriTmp;
    }

    @Override
    public List<PraDACParametri> toDAC(final List<PraDTOParametri> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list comes back in the same order and size as dtos, with null for each null element.
        List<PraDACParametri> list = new ArrayList<PraDACParametri>( dtos.size() );
        for ( PraDTOParametri praDTOParametri : dtos ) {
            list.add( toDAC( praDTOParametri ) );
        }

        return list;
    }

    @Override
    public List<PraDACParametri> toDACList(final PraDTOParametri[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array input, list output: the capacity is the array length and each element is converted
        // by toDAC.
        List<PraDACParametri> list = new ArrayList<PraDACParametri>( dtos.length );
        for ( PraDTOParametri praDTOParametri : dtos ) {
            list.add( toDAC( praDTOParametri ) );
        }

        return list;
    }

    @Override
    public PraDACParametri[] toDACArray(final List<PraDTOParametri> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // List input, array output: the array is sized from dtos.size(), and the counter fills the
        // slots in iteration order.
        PraDACParametri[] praDACParametriTmp = new PraDACParametri[ dtos.size() ];

        int i = 0;
        for ( PraDTOParametri praDTOParametri : dtos ) {
            praDACParametriTmp[ i ] = toDAC( praDTOParametri );
            i++;
        }

        return praDACParametriTmp;
    }

    /**
     * This method follows the same copy sequence as toDAC, but it writes into the dac the caller
     * supplies instead of one obtained from cdtMapper.lookup. A null dto returns null and leaves
     * dac unchanged.
     */
    @Override
    public PraDACParametri copyFieldsFromDtoToDac(final PraDTOParametri dto, final PraDACParametri dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No new instance is made: the setters below change the caller's dac, and that same
        // reference is returned.
        PraDACParametri praDACParametri = dac;

        // As in toDAC, resolveFakeProxy must run before the setters and resolveCountUpd after
        // them. Keep this order and the field list in step with toDAC.
        cdtMapper.resolveFakeProxy(dto, praDACParametri);
        praDACParametri.setMessages(msgMessagesMapper.toMsgDacContainer( dto.getMessages() ));
        praDACParametri.setPkid( dto.getPkid() );
        praDACParametri.setCRUD( dto.getCRUD() );
        praDACParametri.setDataIns( dto.getDataIns() );
        praDACParametri.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs resolve to Long ids, and the parent and table references resolve to
        // PraDACParametri, exactly as in toDAC.
        praDACParametri.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACParametri.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACParametri.setCountUpd( dto.getCountUpd() );
        praDACParametri.setTipgrp( dto.getTipgrp() );
        praDACParametri.setParametroPadre( cdtMapper.resolve( dto.getParametroPadre(), PraDACParametri.class ) );
        praDACParametri.setTabella( cdtMapper.resolve( dto.getTabella(), PraDACParametri.class ) );
        praDACParametri.setAppPrefix( dto.getAppPrefix() );
        praDACParametri.setCodice( dto.getCodice() );
        praDACParametri.setEtiche( dto.getEtiche() );
        praDACParametri.setDespar( dto.getDespar() );
        praDACParametri.setTipdat( dto.getTipdat() );
        praDACParametri.setCodtab( dto.getCodtab() );
        praDACParametri.setUnimis( dto.getUnimis() );
        praDACParametri.setValmin( dto.getValmin() );
        praDACParametri.setValmax( dto.getValmax() );
        praDACParametri.setNumdec( dto.getNumdec() );
        praDACParametri.setFormula( dto.getFormula() );
        praDACParametri.setFlgCessato( dto.getFlgCessato() );
        praDACParametri.setNord( dto.getNord() );
        praDACParametri.setTitolo( dto.getTitolo() );
        praDACParametri.setTipmultiplo( dto.getTipmultiplo() );
        praDACParametri.setFlgBloccato( dto.getFlgBloccato() );
        praDACParametri.setFlgNote( dto.getFlgNote() );
        praDACParametri.setFlgVisibile( dto.getFlgVisibile() );
        praDACParametri.setApplicazione( dto.getApplicazione() );
        praDACParametri.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACParametri.setParametroPadreStr( dto.getParametroPadreStr() );
        praDACParametri.setDimensione( dto.getDimensione() );
        praDACParametri.setMargineSx( dto.getMargineSx() );
        praDACParametri.setEticheSize( dto.getEticheSize() );
        praDACParametri.setTippar( dto.getTippar() );
        praDACParametri.setTipdatStr( dto.getTipdatStr() );

        // This runs after the last setter, so its handling of countUpd applies to the fully copied
        // caller instance.
        cdtMapper.resolveCountUpd(dto, praDACParametri);

        return praDACParametri;
    }

}
