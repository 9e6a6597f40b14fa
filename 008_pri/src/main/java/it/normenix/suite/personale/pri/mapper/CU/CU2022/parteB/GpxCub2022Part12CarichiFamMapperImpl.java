/*
 * Translates GpxDACCub2022 to and from GpxDTOCub2022Part12CarichiFam. It copies the shared header
 * (messages, pkid, CRUD, cua), prcFamnum and the arrayCubdetfam array, which is handed to
 * GpxCubdetfam2022Mapper. The eight batch methods differ only in whether they read and write
 * arrays or lists; each returns null for null input and otherwise converts element by element
 * through the single-object methods, preserving order. Only the DAC-to-DTO batches call
 * loadUserLogCache, once, before the loop. In the single-object methods, resolveProxy can return a
 * ready DTO and skip copying, and toDAC writes onto the object that lookup supplies.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part12CarichiFam;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubdetfam2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part12CarichiFamMapperImpl extends GpxCub2022Part12CarichiFamMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used for arrayCubdetfam in both directions; this mapper passes the array to it whole and
     * stores its result as is.
     */
    private final GpxCubdetfam2022Mapper gpxCubdetfam2022Mapper = Mappers.getMapper( GpxCubdetfam2022Mapper.class );

    /**
     * Output length equals dacs.length, and each slot i receives toDTO(dacs[i]), so a null DAC
     * leaves a null slot. An empty array still triggers the cache call and then returns an empty
     * array.
     */
    @Override
    public GpxDTOCub2022Part12CarichiFam[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part12CarichiFam[] gpxDTOCub2022Part12CarichiFamTmp = new GpxDTOCub2022Part12CarichiFam[dacs.length];
        // Given the empty target and the complete source up front, before any per-element call;
        // the DTO-to-DAC methods never make this call.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part12CarichiFamTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part12CarichiFamTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part12CarichiFamTmp;
    }

    @Override
    public List<GpxDTOCub2022Part12CarichiFam> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part12CarichiFam> list = new ArrayList<GpxDTOCub2022Part12CarichiFam>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * Presizes the list to the array length and appends elements in array order.
     */
    @Override
    public List<GpxDTOCub2022Part12CarichiFam> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part12CarichiFam> list = new ArrayList<GpxDTOCub2022Part12CarichiFam>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2022Part12CarichiFam[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part12CarichiFam[] gpxDTOCub2022Part12CarichiFamTmp = new GpxDTOCub2022Part12CarichiFam[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part12CarichiFamTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part12CarichiFamTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part12CarichiFamTmp;
    }

    /**
     * Reverse batch: there is no cache call, and each DTO goes through toDAC and lands at the same
     * index.
     */
    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part12CarichiFam[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part12CarichiFam gpxDTOCub2022Part12CarichiFam : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part12CarichiFam );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part12CarichiFam> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part12CarichiFam gpxDTOCub2022Part12CarichiFam : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part12CarichiFam ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part12CarichiFam[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part12CarichiFam gpxDTOCub2022Part12CarichiFam : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part12CarichiFam ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part12CarichiFam> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part12CarichiFam gpxDTOCub2022Part12CarichiFam : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part12CarichiFam );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Fills a caller-supplied DAC instead of one from lookup and returns the same reference. When
     * dto is null it returns null without calling resolveFakeProxy or touching dac.
     */
    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part12CarichiFam dto, GpxDACCub2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These assignments come after resolveFakeProxy, so the properties end up with the DTO's
        // values whatever that earlier call did to them.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        dac.setPrcFamnum( dto.getPrcFamnum() );
        // The whole detail array reference is replaced with the converted one; nothing is merged
        // with entries the DAC already had.
        dac.setArrayCubdetfam( gpxCubdetfam2022Mapper.toDAC( dto.getArrayCubdetfam() ) );

        return dac;
    }

    /**
     * Builds an empty DTO only to pass it to resolveProxy. If that returns an object, the method
     * ends there and the empty DTO is discarded.
     */
    @Override
    public GpxDTOCub2022Part12CarichiFam toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part12CarichiFam gpxDTOCub2022Part12CarichiFam = new GpxDTOCub2022Part12CarichiFam();
        GpxDTOCub2022Part12CarichiFam target = (GpxDTOCub2022Part12CarichiFam) cdtMapper.resolveProxy( gpxDTOCub2022Part12CarichiFam, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part12CarichiFam.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part12CarichiFam.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part12CarichiFam.setPkid( dac.getPkid() );
        // The DAC-side cua becomes its DTO form through the static CdtMapper.toCdtDTOPkLite, not
        // through the cdtMapper instance field.
        gpxDTOCub2022Part12CarichiFam.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part12CarichiFam.setPrcFamnum( dac.getPrcFamnum() );
        gpxDTOCub2022Part12CarichiFam.setArrayCubdetfam( gpxCubdetfam2022Mapper.toDTO( dac.getArrayCubdetfam() ) );
        // Called after every field, including the detail array, has been filled.
        CdtMapper.resolveToString( gpxDTOCub2022Part12CarichiFam, dac );

        return gpxDTOCub2022Part12CarichiFam;
    }

    /**
     * Fetches the DAC with cdtMapper.lookup, then calls resolveFakeProxy on it before copying, in
     * the same order as copyFieldsFromDtoToDac. DAC properties outside this mapper's set are left
     * as lookup returned them.
     */
    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part12CarichiFam dto) throws WebException {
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
        gpxDACCub2022.setPrcFamnum( dto.getPrcFamnum() );
        gpxDACCub2022.setArrayCubdetfam( gpxCubdetfam2022Mapper.toDAC( dto.getArrayCubdetfam() ) );

        return gpxDACCub2022;
    }
}
