/*
 * Converts GpxDACCubprevcfondi2021 records to GpxDTOCubprevcfondi2021 and back, singly or as
 * arrays and lists. Collection methods handle null, size the result to the input and route each
 * element through the single-object toDTO or toDAC; those two methods and copyFieldsFromDtoToDac
 * hold all the field rules. DTO-bound batches call cdtMapper.loadUserLogCache once before
 * converting, and DAC-bound batches do not. Besides the common audit fields and messages, a record
 * carries a link to its parent cub and the values cfs425, cfs426 and cfs427, which are copied as
 * they are.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfondi2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcfondi2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcfondi2021MapperImpl extends GpxCubprevcfondi2021Mapper {

    /**
     * Both fields are set once from Mappers.getMapper at construction; no nested mapper is held
     * because no child collection is mapped for this record.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array returns null. Otherwise the result has the same length and slot k holds toDTO
     * of element k, with null elements staying null, so the input [x, null] gives [dtoX, null].
     */
    @Override
    public GpxDTOCubprevcfondi2021[] toDTO(GpxDACCubprevcfondi2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfondi2021[] gpxDTOCubprevcfondi2021Tmp = new GpxDTOCubprevcfondi2021[dacs.length];
        // Called once per batch, before the loop, with the empty target and the sources, so
        // whatever it prepares precedes every toCdtDTOUserLog call made inside toDTO(dac).
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfondi2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfondi2021 gpxDACCubprevcfondi2021 : dacs ) {
            gpxDTOCubprevcfondi2021Tmp[i] = toDTO( gpxDACCubprevcfondi2021 );
            i++;
        }

        return gpxDTOCubprevcfondi2021Tmp;
    }

    @Override
    public List<GpxDTOCubprevcfondi2021> toDTO(List<GpxDACCubprevcfondi2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfondi2021> list = new ArrayList<GpxDTOCubprevcfondi2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfondi2021 gpxDACCubprevcfondi2021 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfondi2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubprevcfondi2021> toDTOList(GpxDACCubprevcfondi2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfondi2021> list = new ArrayList<GpxDTOCubprevcfondi2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfondi2021 gpxDACCubprevcfondi2021 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfondi2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubprevcfondi2021[] toDTOArray(List<GpxDACCubprevcfondi2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() up front and filled through the counter i, which
        // advances once per list element.
        GpxDTOCubprevcfondi2021[] gpxDTOCubprevcfondi2021Tmp = new GpxDTOCubprevcfondi2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfondi2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfondi2021 gpxDACCubprevcfondi2021 : dacs ) {
            gpxDTOCubprevcfondi2021Tmp[i] = toDTO( gpxDACCubprevcfondi2021 );
            i++;
        }

        return gpxDTOCubprevcfondi2021Tmp;
    }

    /**
     * The DAC-bound collection methods, this one and the three after it, do not call
     * loadUserLogCache and convert each element with toDAC(dto); nulls behave as on the DTO side.
     */
    @Override
    public GpxDACCubprevcfondi2021[] toDAC(GpxDTOCubprevcfondi2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfondi2021[] gpxDACCubprevcfondi2021Tmp = new GpxDACCubprevcfondi2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcfondi2021 gpxDTOCubprevcfondi2021 : dtos ) {
            gpxDACCubprevcfondi2021Tmp[i] = toDAC( gpxDTOCubprevcfondi2021 );
            i++;
        }

        return gpxDACCubprevcfondi2021Tmp;
    }

    @Override
    public List<GpxDACCubprevcfondi2021> toDAC(List<GpxDTOCubprevcfondi2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfondi2021> list = new ArrayList<GpxDACCubprevcfondi2021>( dtos.size() );
        for ( GpxDTOCubprevcfondi2021 gpxDTOCubprevcfondi2021 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfondi2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfondi2021> toDACList(GpxDTOCubprevcfondi2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfondi2021> list = new ArrayList<GpxDACCubprevcfondi2021>( dtos.length );
        for ( GpxDTOCubprevcfondi2021 gpxDTOCubprevcfondi2021 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfondi2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfondi2021[] toDACArray(List<GpxDTOCubprevcfondi2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfondi2021[] gpxDACCubprevcfondi2021Tmp = new GpxDACCubprevcfondi2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcfondi2021 gpxDTOCubprevcfondi2021 : dtos ) {
            gpxDACCubprevcfondi2021Tmp[i] = toDAC( gpxDTOCubprevcfondi2021 );
            i++;
        }

        return gpxDACCubprevcfondi2021Tmp;
    }

    /**
     * Unlike toDAC, the target is the dac passed in. A null dto gives null and leaves dac as it
     * was. A non-null dto requires a non-null dac, whose setters are then called directly, and
     * that same dac is returned.
     */
    @Override
    public GpxDACCubprevcfondi2021 copyFieldsFromDtoToDac(GpxDTOCubprevcfondi2021 dto, GpxDACCubprevcfondi2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Copying starts after resolveFakeProxy, which therefore sees dac in its prior state.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // resolve is asked for a GpxDACCub2021 and its result is cast to it; any other returned
        // type would throw ClassCastException here.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        dac.setCfs425( dto.getCfs425() );
        dac.setCfs426( dto.getCfs426() );
        dac.setCfs427( dto.getCfs427() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubprevcfondi2021 toDTO(GpxDACCubprevcfondi2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfondi2021 gpxDTOCubprevcfondi2021 = new GpxDTOCubprevcfondi2021();
        // A non-null result from resolveProxy is returned immediately and the new DTO built above
        // is discarded; fields are copied below only when resolveProxy returns null.
        GpxDTOCubprevcfondi2021 target = (GpxDTOCubprevcfondi2021) cdtMapper.resolveProxy( gpxDTOCubprevcfondi2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcfondi2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfondi2021.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfondi2021.setPkid( dac.getPkid() );
        gpxDTOCubprevcfondi2021.setDataIns( dac.getDataIns() );
        gpxDTOCubprevcfondi2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfondi2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfondi2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfondi2021.setCountUpd( dac.getCountUpd() );
        // The parent cub reaches the DTO only as whatever the static toCdtDTOPkLite builds from
        // it; toDAC rebuilds the GpxDACCub2021 from that with cdtMapper.resolve.
        gpxDTOCubprevcfondi2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubprevcfondi2021.setCfs425( dac.getCfs425() );
        gpxDTOCubprevcfondi2021.setCfs426( dac.getCfs426() );
        gpxDTOCubprevcfondi2021.setCfs427( dac.getCfs427() );
        // Runs after the last setter, on the completed DTO and its source.
        CdtMapper.resolveToString( gpxDTOCubprevcfondi2021, dac );

        return gpxDTOCubprevcfondi2021;
    }

    @Override
    public GpxDACCubprevcfondi2021 toDAC(GpxDTOCubprevcfondi2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup supplies the target instead of a constructor. Because its result is dereferenced
        // at once, this path relies on lookup returning an object for the dto.
        GpxDACCubprevcfondi2021 gpxDACCubprevcfondi2021 = (GpxDACCubprevcfondi2021) cdtMapper.lookup( dto, GpxDACCubprevcfondi2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfondi2021 );
        gpxDACCubprevcfondi2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfondi2021.setPkid( dto.getPkid() );
        gpxDACCubprevcfondi2021.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfondi2021.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfondi2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfondi2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcfondi2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcfondi2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcfondi2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubprevcfondi2021.setCfs425( dto.getCfs425() );
        gpxDACCubprevcfondi2021.setCfs426( dto.getCfs426() );
        // resolveCountUpd comes after this copy and after setCountUpd, so no field copied here can
        // overwrite whatever it writes.
        gpxDACCubprevcfondi2021.setCfs427( dto.getCfs427() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcfondi2021 );

        return gpxDACCubprevcfondi2021;
    }
}
