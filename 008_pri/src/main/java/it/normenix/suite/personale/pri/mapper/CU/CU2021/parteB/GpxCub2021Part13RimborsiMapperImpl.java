/*
 * Maps GpxDACCub2021 to GpxDTOCub2021Part13Rimborsi and back, for single objects, arrays and
 * lists. A null batch returns null. Other batches convert each element through the single-object
 * methods, keeping order and leaving null elements null. The DAC-to-DTO batches call
 * cdtMapper.loadUserLogCache once before converting. Single conversions copy messages, pkid, CRUD
 * and Cua, and pass three nested arrays, Cubrimborsi, Cubrimbaltsost and Cubparttipred, each to
 * its own helper mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part13Rimborsi;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubparttipred2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubrimbaltsost2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubrimborsi2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part13RimborsiMapperImpl extends GpxCub2021Part13RimborsiMapper {

    /**
     * Five helpers are fetched once per instance through Mappers.getMapper. The last three each
     * serve one nested array.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubparttipred2021Mapper gpxCubparttipred2021Mapper = Mappers.getMapper( GpxCubparttipred2021Mapper.class );
    private final GpxCubrimbaltsost2021Mapper gpxCubrimbaltsost2021Mapper = Mappers.getMapper( GpxCubrimbaltsost2021Mapper.class );
    private final GpxCubrimborsi2021Mapper gpxCubrimborsi2021Mapper = Mappers.getMapper( GpxCubrimborsi2021Mapper.class );

    /**
     * Example: a 3-element input with a null at index 2 returns a 3-element array whose index 2 is
     * null, because toDTO(null) returns null.
     */
    @Override
    public GpxDTOCub2021Part13Rimborsi[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part13Rimborsi[] gpxDTOCub2021Part13RimborsiTmp = new GpxDTOCub2021Part13Rimborsi[dacs.length];
        // The cache call gets the sources and a target array that is still all nulls, before the
        // loop fills it.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part13RimborsiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part13RimborsiTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part13RimborsiTmp;
    }

    /**
     * Only a null list returns null; an empty list gives a new empty ArrayList.
     */
    @Override
    public List<GpxDTOCub2021Part13Rimborsi> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part13Rimborsi> list = new ArrayList<GpxDTOCub2021Part13Rimborsi>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * The list is presized to dacs.length and handed to loadUserLogCache before any element is
     * added.
     */
    @Override
    public List<GpxDTOCub2021Part13Rimborsi> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part13Rimborsi> list = new ArrayList<GpxDTOCub2021Part13Rimborsi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Array size is dacs.size(); i maps the n-th list element to slot n.
     */
    @Override
    public GpxDTOCub2021Part13Rimborsi[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part13Rimborsi[] gpxDTOCub2021Part13RimborsiTmp = new GpxDTOCub2021Part13Rimborsi[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part13RimborsiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part13RimborsiTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part13RimborsiTmp;
    }

    /**
     * No loadUserLogCache here; each element's toDAC does its own lookup.
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part13Rimborsi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part13Rimborsi gpxDTOCub2021Part13Rimborsi : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part13Rimborsi );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part13Rimborsi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part13Rimborsi gpxDTOCub2021Part13Rimborsi : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part13Rimborsi ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part13Rimborsi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part13Rimborsi gpxDTOCub2021Part13Rimborsi : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part13Rimborsi ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part13Rimborsi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part13Rimborsi gpxDTOCub2021Part13Rimborsi : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part13Rimborsi );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Fills the caller's dac rather than one from lookup, and returns it. When dto is not null,
     * dac must not be null.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part13Rimborsi dto, GpxDACCub2021 dac) throws WebException {
        // A null dto returns null and leaves dac untouched.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies run after resolveFakeProxy, so they override any value it set on the same
        // fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Cua is rebuilt via cdtMapper.resolve for GpxDACCua2021. The cast throws
        // ClassCastException if a different type is returned.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // Each nested array is converted by its own helper, so a change to one array's mapping
        // does not affect the other two.
        dac.setArrayCubrimborsi( gpxCubrimborsi2021Mapper.toDAC( dto.getArrayCubrimborsi() ) );
        dac.setArrayCubrimbaltsost( gpxCubrimbaltsost2021Mapper.toDAC( dto.getArrayCubrimbaltsost() ) );
        dac.setArrayCubparttipred( gpxCubparttipred2021Mapper.toDAC( dto.getArrayCubparttipred() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part13Rimborsi toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part13Rimborsi gpxDTOCub2021Part13Rimborsi = new GpxDTOCub2021Part13Rimborsi();
        // A non-null resolveProxy result replaces the new DTO outright: nothing below runs,
        // including resolveToString.
        GpxDTOCub2021Part13Rimborsi target = (GpxDTOCub2021Part13Rimborsi) cdtMapper.resolveProxy( gpxDTOCub2021Part13Rimborsi, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part13Rimborsi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part13Rimborsi.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part13Rimborsi.setPkid( dac.getPkid() );
        // The DTO side holds Cua through CdtMapper.toCdtDTOPkLite, while toDAC restores it with
        // cdtMapper.resolve.
        gpxDTOCub2021Part13Rimborsi.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // The three nested arrays are converted in the same order as in toDAC, each through the
        // helper matching its element type.
        gpxDTOCub2021Part13Rimborsi.setArrayCubrimborsi( gpxCubrimborsi2021Mapper.toDTO( dac.getArrayCubrimborsi() ) );
        gpxDTOCub2021Part13Rimborsi.setArrayCubrimbaltsost( gpxCubrimbaltsost2021Mapper.toDTO( dac.getArrayCubrimbaltsost() ) );
        gpxDTOCub2021Part13Rimborsi.setArrayCubparttipred( gpxCubparttipred2021Mapper.toDTO( dac.getArrayCubparttipred() ) );
        // Runs after every field, nested arrays included, has been set.
        CdtMapper.resolveToString( gpxDTOCub2021Part13Rimborsi, dac );

        return gpxDTOCub2021Part13Rimborsi;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part13Rimborsi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC from lookup is filled in place and returned.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // Mirrors the nested-array conversion in copyFieldsFromDtoToDac; both must be kept in step
        // when fields change.
        gpxDACCub2021.setArrayCubrimborsi( gpxCubrimborsi2021Mapper.toDAC( dto.getArrayCubrimborsi() ) );
        gpxDACCub2021.setArrayCubrimbaltsost( gpxCubrimbaltsost2021Mapper.toDAC( dto.getArrayCubrimbaltsost() ) );
        gpxDACCub2021.setArrayCubparttipred( gpxCubparttipred2021Mapper.toDAC( dto.getArrayCubparttipred() ) );

        return gpxDACCub2021;
    }
}
