/*
 * Converts GpxDACSoccedbp records to and from GpxDTOSoccedbpCustom, singly and as arrays and
 * lists. The copied set is small: identity and CRUD state, messages, the bilprev link, the
 * contribution, four quantity and amount fields and codIstituto; no audit dates, users or countUpd
 * are copied, and no resolveToString or resolveCountUpd step runs. The bilprev link is reduced to
 * a reference and resolved back, while the contribution is converted as a whole object through
 * GpxContribMapper in both directions. Collection methods delegate each element to the
 * single-record method, so nulls stay in place, and only the DTO-bound ones call loadUserLogCache
 * first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedbpCustom;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACSoccedbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACSoccedbp and GpxDTOSoccedbpCustom. A null input always yields a null output.
 */
public class GpxSoccedbpMapperImpl extends GpxSoccedbpMapper {

    /**
     * Three helpers are created per instance from MapStruct's Mappers factory; gpxContribMapper is
     * the extra one this mapper needs for the contribution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxContribMapper gpxContribMapper = Mappers.getMapper( GpxContribMapper.class );

    @Override
    public GpxDTOSoccedbpCustom toDTO(GpxDACSoccedbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOSoccedbpCustom dtoOut = new GpxDTOSoccedbpCustom();
        // resolveProxy may supply the result outright; in that case the empty dtoOut is dropped
        // and no field below is copied.
        GpxDTOSoccedbpCustom target = cdtMapper.resolveProxy( dtoOut , dac );
        if ( target != null ) {
            return target;
        }

        dtoOut.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dtoOut.setCRUD( dac.getCRUD() );
        dtoOut.setPkid( dac.getPkid() );
        // bilprev becomes a reference through the static toCdtDTOPkLite, while the contribution on
        // the next line goes through GpxContribMapper.toDTO as a full conversion.
        dtoOut.setBilprev( CdtMapper.toCdtDTOPkLite( dac.getBilprev() ) );
        dtoOut.setContrib( gpxContribMapper.toDTO( dac.getContrib() ) );
        dtoOut.setQtaAnnocomp( dac.getQtaAnnocomp() );
        dtoOut.setImpImponibprimo( dac.getImpImponibprimo() );
        dtoOut.setImpImponibultimo( dac.getImpImponibultimo() );
        dtoOut.setImpTrattenuta( dac.getImpTrattenuta() );
        dtoOut.setCodIstituto( dac.getCodIstituto() );

        // dtoOut is returned without a resolveToString pass, unlike the GpxSocced mappers.
        return dtoOut;
    }

    @Override
    public GpxDTOSoccedbpCustom[] toDTO(GpxDACSoccedbp[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOSoccedbpCustom[] dtoOutTmp = new GpxDTOSoccedbpCustom[ dac.length ];
        // Called once before the loop with the empty array and every source, so it precedes all
        // per-item conversions.
        cdtMapper.loadUserLogCache( dtoOutTmp , dac );

        // i tracks the slot in step with the for-each, so {a, null} maps to {dto(a), null}.
        int i = 0;
        for ( GpxDACSoccedbp dacOut : dac ) {
            dtoOutTmp[ i ] = toDTO( dacOut );
            i++;
        }

        return dtoOutTmp;
    }

    @Override
    public List<GpxDTOSoccedbpCustom> toDTO(List<GpxDACSoccedbp> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is presized to the source, and elements are appended in iteration order.
        List<GpxDTOSoccedbpCustom> list = new ArrayList<GpxDTOSoccedbpCustom>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACSoccedbp dacOut : dac ) {
            list.add( toDTO( dacOut ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOSoccedbpCustom> toDTOList(GpxDACSoccedbp[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOSoccedbpCustom> list = new ArrayList<GpxDTOSoccedbpCustom>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACSoccedbp dacOut : dac ) {
            list.add( toDTO( dacOut ) );
        }

        return list;
    }

    @Override
    public GpxDTOSoccedbpCustom[] toDTOArray(List<GpxDACSoccedbp> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array length comes from size(), and positions follow the list's iteration order.
        GpxDTOSoccedbpCustom[] dtoOutTmp = new GpxDTOSoccedbpCustom[ dac.size() ];
        cdtMapper.loadUserLogCache( dtoOutTmp , dac );

        int i = 0;
        for ( GpxDACSoccedbp dacOut : dac ) {
            dtoOutTmp[ i ] = toDTO( dacOut );
            i++;
        }

        return dtoOutTmp;
    }

    @Override
    public GpxDACSoccedbp toDAC(GpxDTOSoccedbpCustom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // There is no proxy step toward the DAC; a new object is built on every non-null call.
        GpxDACSoccedbp dacOut = new GpxDACSoccedbp();

        dacOut.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dacOut.setPkid( dto.getPkid() );
        dacOut.setCRUD( dto.getCRUD() );
        // The bilprev reference is resolved back into a GpxDACBilprev, and the contribution on the
        // next line is rebuilt as a DAC by GpxContribMapper.toDAC.
        dacOut.setBilprev( cdtMapper.resolve( dto.getBilprev(), GpxDACBilprev.class ) );
        dacOut.setContrib( gpxContribMapper.toDAC( dto.getContrib() ) );
        dacOut.setQtaAnnocomp( dto.getQtaAnnocomp() );
        dacOut.setImpImponibprimo( dto.getImpImponibprimo() );
        dacOut.setImpImponibultimo( dto.getImpImponibultimo() );
        dacOut.setImpTrattenuta( dto.getImpTrattenuta() );
        dacOut.setCodIstituto( dto.getCodIstituto() );

        // No resolveCountUpd step follows here; the DAC is returned as filled above.
        return dacOut;
    }

    @Override
    public GpxDACSoccedbp[] toDAC(GpxDTOSoccedbpCustom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No cache is loaded toward the DAC; each element goes through toDAC in order, and nulls
        // pass through.
        GpxDACSoccedbp[] dacOutTmp = new GpxDACSoccedbp[ dto.length ];

        int i = 0;
        for ( GpxDTOSoccedbpCustom dtoOut : dto ) {
            dacOutTmp[ i ] = toDAC( dtoOut );
            i++;
        }

        return dacOutTmp;
    }

    @Override
    public List<GpxDACSoccedbp> toDAC(List<GpxDTOSoccedbpCustom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACSoccedbp> list = new ArrayList<GpxDACSoccedbp>( dto.size() );
        for ( GpxDTOSoccedbpCustom dtoOut : dto ) {
            list.add( toDAC( dtoOut ) );
        }

        return list;
    }

    @Override
    public List<GpxDACSoccedbp> toDACList(GpxDTOSoccedbpCustom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACSoccedbp> list = new ArrayList<GpxDACSoccedbp>( dto.length );
        for ( GpxDTOSoccedbpCustom dtoOut : dto ) {
            list.add( toDAC( dtoOut ) );
        }

        return list;
    }

    @Override
    public GpxDACSoccedbp[] toDACArray(List<GpxDTOSoccedbpCustom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACSoccedbp[] dacOutTmp = new GpxDACSoccedbp[ dto.size() ];

        int i = 0;
        for ( GpxDTOSoccedbpCustom dtoOut : dto ) {
            dacOutTmp[ i ] = toDAC( dtoOut );
            i++;
        }

        return dacOutTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACSoccedbp copyFieldsFromDtoToDac(GpxDTOSoccedbpCustom dto , GpxDACSoccedbp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac is written to directly, so it must be non-null whenever dto is; the field set and
        // the conversions match toDAC.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setBilprev( cdtMapper.resolve( dto.getBilprev(), GpxDACBilprev.class ) );
        dac.setContrib( gpxContribMapper.toDAC( dto.getContrib() ) );
        dac.setQtaAnnocomp( dto.getQtaAnnocomp() );
        dac.setImpImponibprimo( dto.getImpImponibprimo() );
        dac.setImpImponibultimo( dto.getImpImponibultimo() );
        dac.setImpTrattenuta( dto.getImpTrattenuta() );
        dac.setCodIstituto( dto.getCodIstituto() );

        return dac;
    }
}

