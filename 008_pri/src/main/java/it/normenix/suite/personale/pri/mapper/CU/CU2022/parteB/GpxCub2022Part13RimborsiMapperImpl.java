/*
 * Copies GpxDACCub2022 into GpxDTOCub2022Part13Rimborsi and back. It covers the common header
 * (messages, pkid, CRUD, cua) and three nested arrays: arrayCubrimborsi, arrayCubrimbaltsost and
 * arrayCubparttipred, each delegated to its own mapper. Batch conversions in either direction
 * check for null, allocate a result of the source size and fill it in source order from toDTO or
 * toDAC. DAC-to-DTO batches start with a single loadUserLogCache call, and the reverse batches
 * skip it. toDTO may return a DTO produced by resolveProxy without copying, while toDAC and
 * copyFieldsFromDtoToDac run resolveFakeProxy on the target before assigning fields.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part13Rimborsi;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubparttipred2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubrimbaltsost2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubrimborsi2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part13RimborsiMapperImpl extends GpxCub2022Part13RimborsiMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Each of the three nested mappers is used for exactly one array property, in both directions.
     */
    private final GpxCubparttipred2022Mapper gpxCubparttipred2022Mapper = Mappers.getMapper( GpxCubparttipred2022Mapper.class );
    private final GpxCubrimbaltsost2022Mapper gpxCubrimbaltsost2022Mapper = Mappers.getMapper( GpxCubrimbaltsost2022Mapper.class );
    private final GpxCubrimborsi2022Mapper gpxCubrimborsi2022Mapper = Mappers.getMapper( GpxCubrimborsi2022Mapper.class );

    /**
     * Produces an array result of dacs.length slots, filled by index i. A null array gives null,
     * an empty array gives an empty array after the cache call, and a null element maps to a null
     * slot.
     */
    @Override
    public GpxDTOCub2022Part13Rimborsi[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part13Rimborsi[] gpxDTOCub2022Part13RimborsiTmp = new GpxDTOCub2022Part13Rimborsi[dacs.length];
        // One call per batch, made while the result is still empty and before the loop, so it
        // happens even when dacs is empty.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part13RimborsiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part13RimborsiTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part13RimborsiTmp;
    }

    /**
     * List-to-list variant with the same cache call; the ArrayList is presized to dacs.size() and
     * keeps source order.
     */
    @Override
    public List<GpxDTOCub2022Part13Rimborsi> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part13Rimborsi> list = new ArrayList<GpxDTOCub2022Part13Rimborsi>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part13Rimborsi> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part13Rimborsi> list = new ArrayList<GpxDTOCub2022Part13Rimborsi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * List in, array out: i advances once per element, so a list of n DACs fills slots 0 to n-1
     * exactly.
     */
    @Override
    public GpxDTOCub2022Part13Rimborsi[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part13Rimborsi[] gpxDTOCub2022Part13RimborsiTmp = new GpxDTOCub2022Part13Rimborsi[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part13RimborsiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part13RimborsiTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part13RimborsiTmp;
    }

    /**
     * Converts a DTO array to a DAC array by position, with no cache call; every element goes
     * through toDAC and so through lookup.
     */
    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part13Rimborsi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part13Rimborsi gpxDTOCub2022Part13Rimborsi : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part13Rimborsi );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part13Rimborsi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part13Rimborsi gpxDTOCub2022Part13Rimborsi : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part13Rimborsi ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part13Rimborsi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part13Rimborsi gpxDTOCub2022Part13Rimborsi : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part13Rimborsi ) );
        }

        return list;
    }

    /**
     * List in, array out for the DAC direction, sized from dtos.size() and indexed by i as in
     * toDTOArray.
     */
    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part13Rimborsi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part13Rimborsi gpxDTOCub2022Part13Rimborsi : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part13Rimborsi );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Writes onto a DAC supplied by the caller and returns it. A null dto short-circuits to null
     * before resolveFakeProxy, leaving dac unchanged.
     */
    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part13Rimborsi dto, GpxDACCub2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // All three arrays are converted and assigned on every call, each replacing the DAC's
        // previous reference with the nested mapper's result.
        dac.setArrayCubrimborsi( gpxCubrimborsi2022Mapper.toDAC( dto.getArrayCubrimborsi() ) );
        dac.setArrayCubrimbaltsost( gpxCubrimbaltsost2022Mapper.toDAC( dto.getArrayCubrimbaltsost() ) );
        dac.setArrayCubparttipred( gpxCubparttipred2022Mapper.toDAC( dto.getArrayCubparttipred() ) );

        return dac;
    }

    /**
     * A fresh DTO and the source DAC go to resolveProxy. When it answers with an object, that
     * object is the result and no field below is copied.
     */
    @Override
    public GpxDTOCub2022Part13Rimborsi toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part13Rimborsi gpxDTOCub2022Part13Rimborsi = new GpxDTOCub2022Part13Rimborsi();
        GpxDTOCub2022Part13Rimborsi target = (GpxDTOCub2022Part13Rimborsi) cdtMapper.resolveProxy( gpxDTOCub2022Part13Rimborsi, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part13Rimborsi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part13Rimborsi.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part13Rimborsi.setPkid( dac.getPkid() );
        // The DAC's cua reaches the DTO through the static toCdtDTOPkLite; the reverse direction
        // uses cdtMapper.resolve with GpxDACCua2022.class.
        gpxDTOCub2022Part13Rimborsi.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part13Rimborsi.setArrayCubrimborsi( gpxCubrimborsi2022Mapper.toDTO( dac.getArrayCubrimborsi() ) );
        gpxDTOCub2022Part13Rimborsi.setArrayCubrimbaltsost( gpxCubrimbaltsost2022Mapper.toDTO( dac.getArrayCubrimbaltsost() ) );
        gpxDTOCub2022Part13Rimborsi.setArrayCubparttipred( gpxCubparttipred2022Mapper.toDTO( dac.getArrayCubparttipred() ) );
        // Comes after the three array conversions, so resolveToString works on the completed DTO.
        CdtMapper.resolveToString( gpxDTOCub2022Part13Rimborsi, dac );

        return gpxDTOCub2022Part13Rimborsi;
    }

    /**
     * The DAC to fill is whatever cdtMapper.lookup returns for this DTO. resolveFakeProxy is then
     * applied to it before any setter, matching copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part13Rimborsi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // Properties set here overwrite the looked-up DAC's values; properties of GpxDACCub2022
        // that this view does not carry stay as lookup left them.
        gpxDACCub2022.setArrayCubrimborsi( gpxCubrimborsi2022Mapper.toDAC( dto.getArrayCubrimborsi() ) );
        gpxDACCub2022.setArrayCubrimbaltsost( gpxCubrimbaltsost2022Mapper.toDAC( dto.getArrayCubrimbaltsost() ) );
        gpxDACCub2022.setArrayCubparttipred( gpxCubparttipred2022Mapper.toDAC( dto.getArrayCubparttipred() ) );

        return gpxDACCub2022;
    }
}
