/*
 * Converts Cubbonaltsog 2021 records between DAC and DTO forms, singly or as arrays and lists.
 * Besides the shared audit data, each record holds five numbered fields (Cod395, Imp396, Imp397,
 * Imp398, Cfs399) and a reference to a parent GpxDACCub2021 record. Collection methods return null
 * for null input, keep order and length, and push each element through the single-record toDTO or
 * toDAC. Only the DAC-to-DTO collection methods first give the target and the full source to
 * cdtMapper.loadUserLogCache. copyFieldsFromDtoToDac and toDAC write the same fields and differ
 * only in where the target DAC comes from.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubbonaltsog2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubbonaltsog2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubbonaltsog2021MapperImpl extends GpxCubbonaltsog2021Mapper {

    /**
     * Helper mappers come from the MapStruct factory at construction and are shared by every
     * conversion in the instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * loadUserLogCache sees the empty result and the full source once, before the loop. An empty
     * source gives an empty array.
     */
    @Override
    public GpxDTOCubbonaltsog2021[] toDTO(GpxDACCubbonaltsog2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubbonaltsog2021[] gpxDTOCubbonaltsog2021Tmp = new GpxDTOCubbonaltsog2021[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOCubbonaltsog2021Tmp, dacs );
        int i = 0;
        // i advances with the for-each so the output keeps the input's positions, and a null
        // source element leaves a null slot.
        for ( GpxDACCubbonaltsog2021 gpxDACCubbonaltsog2021 : dacs ) {
            gpxDTOCubbonaltsog2021Tmp[i] = toDTO( gpxDACCubbonaltsog2021 );
            i++;
        }

        return gpxDTOCubbonaltsog2021Tmp;
    }

    @Override
    public List<GpxDTOCubbonaltsog2021> toDTO(List<GpxDACCubbonaltsog2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubbonaltsog2021> list = new ArrayList<GpxDTOCubbonaltsog2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubbonaltsog2021 gpxDACCubbonaltsog2021 : dacs ) {
            list.add( toDTO( gpxDACCubbonaltsog2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubbonaltsog2021> toDTOList(GpxDACCubbonaltsog2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubbonaltsog2021> list = new ArrayList<GpxDTOCubbonaltsog2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubbonaltsog2021 gpxDACCubbonaltsog2021 : dacs ) {
            list.add( toDTO( gpxDACCubbonaltsog2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubbonaltsog2021[] toDTOArray(List<GpxDACCubbonaltsog2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubbonaltsog2021[] gpxDTOCubbonaltsog2021Tmp = new GpxDTOCubbonaltsog2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubbonaltsog2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubbonaltsog2021 gpxDACCubbonaltsog2021 : dacs ) {
            gpxDTOCubbonaltsog2021Tmp[i] = toDTO( gpxDACCubbonaltsog2021 );
            i++;
        }

        return gpxDTOCubbonaltsog2021Tmp;
    }

    /**
     * The DTO-to-DAC collection methods skip loadUserLogCache and call
     * toDAC(GpxDTOCubbonaltsog2021) per element.
     */
    @Override
    public GpxDACCubbonaltsog2021[] toDAC(GpxDTOCubbonaltsog2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubbonaltsog2021[] gpxDACCubbonaltsog2021Tmp = new GpxDACCubbonaltsog2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubbonaltsog2021 gpxDTOCubbonaltsog2021 : dtos ) {
            gpxDACCubbonaltsog2021Tmp[i] = toDAC( gpxDTOCubbonaltsog2021 );
            i++;
        }

        return gpxDACCubbonaltsog2021Tmp;
    }

    @Override
    public List<GpxDACCubbonaltsog2021> toDAC(List<GpxDTOCubbonaltsog2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubbonaltsog2021> list = new ArrayList<GpxDACCubbonaltsog2021>( dtos.size() );
        for ( GpxDTOCubbonaltsog2021 gpxDTOCubbonaltsog2021 : dtos ) {
            list.add( toDAC( gpxDTOCubbonaltsog2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubbonaltsog2021> toDACList(GpxDTOCubbonaltsog2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubbonaltsog2021> list = new ArrayList<GpxDACCubbonaltsog2021>( dtos.length );
        for ( GpxDTOCubbonaltsog2021 gpxDTOCubbonaltsog2021 : dtos ) {
            list.add( toDAC( gpxDTOCubbonaltsog2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubbonaltsog2021[] toDACArray(List<GpxDTOCubbonaltsog2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubbonaltsog2021[] gpxDACCubbonaltsog2021Tmp = new GpxDACCubbonaltsog2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubbonaltsog2021 gpxDTOCubbonaltsog2021 : dtos ) {
            gpxDACCubbonaltsog2021Tmp[i] = toDAC( gpxDTOCubbonaltsog2021 );
            i++;
        }

        return gpxDACCubbonaltsog2021Tmp;
    }

    /**
     * Copies onto the DAC the caller passes in and returns it. A null dto returns null and leaves
     * dac alone. With a non-null dto, dac must be non-null because its setters are called directly
     * after resolveFakeProxy.
     */
    @Override
    public GpxDACCubbonaltsog2021 copyFieldsFromDtoToDac(GpxDTOCubbonaltsog2021 dto, GpxDACCubbonaltsog2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids are resolved to Long, mirroring toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The five numbered fields are copied unchanged. toDTO and toDAC list the same five, so
        // all three must change together.
        dac.setImp398( dto.getImp398() );
        dac.setCfs399( dto.getCfs399() );
        dac.setImp397( dto.getImp397() );
        dac.setImp396( dto.getImp396() );
        dac.setCod395( dto.getCod395() );
        // The parent reference is resolved to GpxDACCub2021 and cast. resolveCountUpd follows,
        // after all fields are written.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the dac argument itself.
        return dac;
    }

    /**
     * A new DTO is offered to resolveProxy with the source first. A non-null result is returned
     * directly, and nothing below is copied.
     */
    @Override
    public GpxDTOCubbonaltsog2021 toDTO(GpxDACCubbonaltsog2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubbonaltsog2021 gpxDTOCubbonaltsog2021 = new GpxDTOCubbonaltsog2021();
        GpxDTOCubbonaltsog2021 target = (GpxDTOCubbonaltsog2021) cdtMapper.resolveProxy( gpxDTOCubbonaltsog2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubbonaltsog2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubbonaltsog2021.setCRUD( dac.getCRUD() );
        gpxDTOCubbonaltsog2021.setPkid( dac.getPkid() );
        gpxDTOCubbonaltsog2021.setDataIns( dac.getDataIns() );
        gpxDTOCubbonaltsog2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubbonaltsog2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubbonaltsog2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubbonaltsog2021.setCountUpd( dac.getCountUpd() );
        // Numbered fields pass through unchanged.
        gpxDTOCubbonaltsog2021.setImp398( dac.getImp398() );
        gpxDTOCubbonaltsog2021.setCfs399( dac.getCfs399() );
        gpxDTOCubbonaltsog2021.setImp397( dac.getImp397() );
        gpxDTOCubbonaltsog2021.setImp396( dac.getImp396() );
        gpxDTOCubbonaltsog2021.setCod395( dac.getCod395() );
        // The parent is kept only in the form that toCdtDTOPkLite builds, and resolveToString then
        // runs on the fully filled DTO.
        gpxDTOCubbonaltsog2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        CdtMapper.resolveToString( gpxDTOCubbonaltsog2021, dac );

        return gpxDTOCubbonaltsog2021;
    }

    /**
     * The target DAC is obtained from cdtMapper.lookup rather than constructed, and must be
     * non-null because every setter below writes to it. Apart from that source, the steps match
     * copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubbonaltsog2021 toDAC(GpxDTOCubbonaltsog2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubbonaltsog2021 gpxDACCubbonaltsog2021 = (GpxDACCubbonaltsog2021) cdtMapper.lookup( dto, GpxDACCubbonaltsog2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubbonaltsog2021 );
        gpxDACCubbonaltsog2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubbonaltsog2021.setPkid( dto.getPkid() );
        gpxDACCubbonaltsog2021.setCRUD( dto.getCRUD() );
        gpxDACCubbonaltsog2021.setDataIns( dto.getDataIns() );
        gpxDACCubbonaltsog2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubbonaltsog2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubbonaltsog2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubbonaltsog2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubbonaltsog2021.setImp398( dto.getImp398() );
        gpxDACCubbonaltsog2021.setCfs399( dto.getCfs399() );
        gpxDACCubbonaltsog2021.setImp397( dto.getImp397() );
        gpxDACCubbonaltsog2021.setImp396( dto.getImp396() );
        gpxDACCubbonaltsog2021.setCod395( dto.getCod395() );
        gpxDACCubbonaltsog2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubbonaltsog2021 );

        return gpxDACCubbonaltsog2021;
    }
}
