/*
 * Maps GpxDACInpsdatiretr to and from GpxDTOInpsdatiretrPart8, a slice that carries only messages,
 * pkid, CRUD and arrayInpsincentivo. The eight collection methods loop over their input and call
 * the single-object toDTO or toDAC, so field handling lives only in the last three methods. Nested
 * arrayInpsincentivo rows are converted by gpxInpsincentivoMapper in both directions. cdtMapper
 * handles proxy resolution, DAC lookup and the user-log step. The Part7 and Part9 mappers map the
 * same DAC type, and writing back here sets only messages, pkid, CRUD and arrayInpsincentivo.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart8;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart8MapperImpl extends GpxInpsdatiretrPart8Mapper {

    /**
     * The helpers are fetched once per mapper instance through MapStruct's Mappers factory and
     * shared by every method. gpxInpsincentivoMapper is the only one specific to this part.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsincentivoMapper gpxInpsincentivoMapper = Mappers.getMapper( GpxInpsincentivoMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart8[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart8[] gpxDTOInpsdatiretrPart8Tmp = new GpxDTOInpsdatiretrPart8[dacs.length];
        // The user-log step is given the empty array and every DAC before the first element is
        // converted. An empty input still triggers it once.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart8Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart8Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart8Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart8> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart8> list = new ArrayList<GpxDTOInpsdatiretrPart8>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart8> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out: the list is presized to dacs.length and filled in array order, with
        // one entry per DAC, including null entries.
        List<GpxDTOInpsdatiretrPart8> list = new ArrayList<GpxDTOInpsdatiretrPart8>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart8[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed from dacs.size() before iterating, so the list must keep that
        // many elements while it is read.
        GpxDTOInpsdatiretrPart8[] gpxDTOInpsdatiretrPart8Tmp = new GpxDTOInpsdatiretrPart8[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart8Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart8Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart8Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart8[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart8 gpxDTOInpsdatiretrPart8 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart8 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart8> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The reverse direction builds each DAC through toDAC alone. Unlike the DTO-direction
        // loops, nothing is called before the loop starts.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart8 gpxDTOInpsdatiretrPart8 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart8 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart8[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart8 gpxDTOInpsdatiretrPart8 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart8 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart8> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart8 gpxDTOInpsdatiretrPart8 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart8 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    /**
     * Copies onto the caller's DAC instead of looking one up, then returns it. When dto is null
     * the result is null and dac is not modified. Only messages, pkid, CRUD and arrayInpsincentivo
     * are written; the other properties of dac keep their values.
     */
    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart8 dto, GpxDACInpsdatiretr dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DTO's arrayInpsincentivo is passed to gpxInpsincentivoMapper.toDAC as it stands, so
        // that mapper decides what a null or empty array becomes.
        dac.setArrayInpsincentivo( gpxInpsincentivoMapper.toDAC( dto.getArrayInpsincentivo() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart8 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart8 gpxDTOInpsdatiretrPart8 = new GpxDTOInpsdatiretrPart8();
        // resolveProxy receives the fresh DTO and the DAC. A non-null return replaces the fresh
        // DTO completely and skips the copies below, and the cast requires that return to be a
        // GpxDTOInpsdatiretrPart8.
        GpxDTOInpsdatiretrPart8 target = (GpxDTOInpsdatiretrPart8) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart8, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart8.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart8.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart8.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart8.setArrayInpsincentivo( gpxInpsincentivoMapper.toDTO( dac.getArrayInpsincentivo() ) );
        // Runs last, once messages, CRUD, pkid and arrayInpsincentivo are already on the DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart8, dac );

        return gpxDTOInpsdatiretrPart8;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart8 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup decides which DAC instance is filled, and the cast requires it to return a
        // GpxDACInpsdatiretr. The lines below overwrite messages, pkid, CRUD and
        // arrayInpsincentivo on that instance.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setArrayInpsincentivo( gpxInpsincentivoMapper.toDAC( dto.getArrayInpsincentivo() ) );

        return gpxDACInpsdatiretr;
    }
}
