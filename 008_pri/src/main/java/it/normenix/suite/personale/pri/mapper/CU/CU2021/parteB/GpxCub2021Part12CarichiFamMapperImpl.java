/*
 * Converts between GpxDACCub2021 and GpxDTOCub2021Part12CarichiFam in both directions, singly or
 * in arrays and lists. Batch methods return null for null input. Otherwise each element is mapped
 * by the single-object methods at the same position, so null elements stay null. Only DAC-to-DTO
 * batches call cdtMapper.loadUserLogCache, once and ahead of the loop. Single conversions copy
 * messages, pkid, CRUD, Cua and PrcFamnum, and send the Cubdetfam array to gpxCubdetfam2021Mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part12CarichiFam;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubdetfam2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part12CarichiFamMapperImpl extends GpxCub2021Part12CarichiFamMapper {

    /**
     * The three helpers are looked up once per instance with Mappers.getMapper and used by every
     * method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubdetfam2021Mapper gpxCubdetfam2021Mapper = Mappers.getMapper( GpxCubdetfam2021Mapper.class );

    /**
     * With dacs = {p, q, null} the result is {toDTO(p), toDTO(q), null}: i pairs each output slot
     * with its source slot.
     */
    @Override
    public GpxDTOCub2021Part12CarichiFam[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part12CarichiFam[] gpxDTOCub2021Part12CarichiFamTmp = new GpxDTOCub2021Part12CarichiFam[dacs.length];
        // Called once for the whole batch, before any element is converted, while the target array
        // holds only nulls.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part12CarichiFamTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part12CarichiFamTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part12CarichiFamTmp;
    }

    /**
     * Each element, including a null one, goes through toDTO. An empty list yields an empty list.
     */
    @Override
    public List<GpxDTOCub2021Part12CarichiFam> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part12CarichiFam> list = new ArrayList<GpxDTOCub2021Part12CarichiFam>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * The list starts with capacity dacs.length and receives converted elements in array order.
     */
    @Override
    public List<GpxDTOCub2021Part12CarichiFam> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part12CarichiFam> list = new ArrayList<GpxDTOCub2021Part12CarichiFam>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Array length equals dacs.size(); i fills slots in the list's iteration order.
     */
    @Override
    public GpxDTOCub2021Part12CarichiFam[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part12CarichiFam[] gpxDTOCub2021Part12CarichiFamTmp = new GpxDTOCub2021Part12CarichiFam[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part12CarichiFamTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part12CarichiFamTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part12CarichiFamTmp;
    }

    /**
     * DTO-to-DAC batches skip loadUserLogCache; each toDAC call does its own lookup.
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part12CarichiFam[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part12CarichiFam gpxDTOCub2021Part12CarichiFam : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part12CarichiFam );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part12CarichiFam> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part12CarichiFam gpxDTOCub2021Part12CarichiFam : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part12CarichiFam ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part12CarichiFam[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part12CarichiFam gpxDTOCub2021Part12CarichiFam : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part12CarichiFam ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part12CarichiFam> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part12CarichiFam gpxDTOCub2021Part12CarichiFam : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part12CarichiFam );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Copies into a caller-supplied dac and returns it. dac must be non-null whenever dto is
     * non-null, since its setters are called directly.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part12CarichiFam dto, GpxDACCub2021 dac) throws WebException {
        // A null dto yields null rather than the dac that was passed in.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Running after resolveFakeProxy means these copies replace any values it wrote to the
        // same properties.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // cdtMapper.resolve rebuilds Cua as GpxDACCua2021; the cast throws ClassCastException for
        // any other type.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        dac.setPrcFamnum( dto.getPrcFamnum() );
        dac.setArrayCubdetfam( gpxCubdetfam2021Mapper.toDAC( dto.getArrayCubdetfam() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part12CarichiFam toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part12CarichiFam gpxDTOCub2021Part12CarichiFam = new GpxDTOCub2021Part12CarichiFam();
        // When resolveProxy returns non-null, that object is the result and no field of the new
        // DTO is copied.
        GpxDTOCub2021Part12CarichiFam target = (GpxDTOCub2021Part12CarichiFam) cdtMapper.resolveProxy( gpxDTOCub2021Part12CarichiFam, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part12CarichiFam.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part12CarichiFam.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part12CarichiFam.setPkid( dac.getPkid() );
        // Cua is stored on the DTO via CdtMapper.toCdtDTOPkLite and comes back via
        // cdtMapper.resolve in toDAC.
        gpxDTOCub2021Part12CarichiFam.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part12CarichiFam.setPrcFamnum( dac.getPrcFamnum() );
        gpxDTOCub2021Part12CarichiFam.setArrayCubdetfam( gpxCubdetfam2021Mapper.toDTO( dac.getArrayCubdetfam() ) );
        // Comes after all setters so it operates on the completed DTO.
        CdtMapper.resolveToString( gpxDTOCub2021Part12CarichiFam, dac );

        return gpxDTOCub2021Part12CarichiFam;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part12CarichiFam dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup supplies the DAC that is overwritten below and returned unchanged in identity.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setPrcFamnum( dto.getPrcFamnum() );
        gpxDACCub2021.setArrayCubdetfam( gpxCubdetfam2021Mapper.toDAC( dto.getArrayCubdetfam() ) );

        return gpxDACCub2021;
    }
}
