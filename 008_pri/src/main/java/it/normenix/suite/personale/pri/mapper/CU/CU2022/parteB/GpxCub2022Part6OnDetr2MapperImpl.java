/*
 * Converts between GpxDACCub2022 and the small GpxDTOCub2022Part6OnDetr2 view, in both directions,
 * for single objects, arrays and lists. It has no child mappers: besides messages, key, CRUD flag
 * and the Cua reference, only Imp383, Imp384 and Imp385 move. DTO-bound batches call
 * cdtMapper.loadUserLogCache once with the empty result and the whole source, then convert each
 * element with the single toDTO. DAC-bound batches just loop over the single toDAC.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part6OnDetr2;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part6OnDetr2MapperImpl extends GpxCub2022Part6OnDetr2Mapper {

    /**
     * Both helpers are obtained once per instance through Mappers.getMapper and shared by every
     * method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCub2022Part6OnDetr2[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        // A null source gives null. An empty one gives an empty result, though the cache call
        // still runs.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part6OnDetr2[] gpxDTOCub2022Part6OnDetr2Tmp = new GpxDTOCub2022Part6OnDetr2[dacs.length];
        // The cache call happens before the loop, while the result array still holds only nulls.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part6OnDetr2Tmp, dacs );
        int i = 0;
        // The counter keeps output order equal to input order. Three inputs give a length-3 array,
        // and a null input leaves its slot null.
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part6OnDetr2Tmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part6OnDetr2Tmp;
    }

    @Override
    public List<GpxDTOCub2022Part6OnDetr2> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list has the source size as capacity and ends with exactly one entry per element.
        List<GpxDTOCub2022Part6OnDetr2> list = new ArrayList<GpxDTOCub2022Part6OnDetr2>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part6OnDetr2> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part6OnDetr2> list = new ArrayList<GpxDTOCub2022Part6OnDetr2>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2022Part6OnDetr2[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part6OnDetr2[] gpxDTOCub2022Part6OnDetr2Tmp = new GpxDTOCub2022Part6OnDetr2[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part6OnDetr2Tmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part6OnDetr2Tmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part6OnDetr2Tmp;
    }

    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part6OnDetr2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each DTO, null or not, goes through the single toDAC; no batch-level cache call is made
        // on this side.
        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part6OnDetr2 gpxDTOCub2022Part6OnDetr2 : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part6OnDetr2 );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part6OnDetr2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part6OnDetr2 gpxDTOCub2022Part6OnDetr2 : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part6OnDetr2 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part6OnDetr2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part6OnDetr2 gpxDTOCub2022Part6OnDetr2 : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part6OnDetr2 ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part6OnDetr2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part6OnDetr2 gpxDTOCub2022Part6OnDetr2 : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part6OnDetr2 );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part6OnDetr2 dto, GpxDACCub2022 dac) throws WebException {
        // Returns the same dac it was given. A null dto returns null and leaves the dac unchanged;
        // otherwise the dac must be non-null, since its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Turns the DTO's lite Cua reference back into a GpxDACCua2022; the cast relies on resolve
        // returning that class.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // These three amounts are all that this view copies besides the common fields, and toDTO
        // and toDAC copy the same three.
        dac.setImp383( dto.getImp383() );
        dac.setImp384( dto.getImp384() );
        dac.setImp385( dto.getImp385() );

        return dac;
    }

    @Override
    public GpxDTOCub2022Part6OnDetr2 toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part6OnDetr2 gpxDTOCub2022Part6OnDetr2 = new GpxDTOCub2022Part6OnDetr2();
        // A non-null result from resolveProxy is returned directly and none of the copies below
        // run. A null result lets the new DTO be filled in.
        GpxDTOCub2022Part6OnDetr2 target = (GpxDTOCub2022Part6OnDetr2) cdtMapper.resolveProxy( gpxDTOCub2022Part6OnDetr2, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part6OnDetr2.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part6OnDetr2.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part6OnDetr2.setPkid( dac.getPkid() );
        // Only the lite key form of the Cua reference is stored on the DTO.
        gpxDTOCub2022Part6OnDetr2.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part6OnDetr2.setImp383( dac.getImp383() );
        gpxDTOCub2022Part6OnDetr2.setImp384( dac.getImp384() );
        gpxDTOCub2022Part6OnDetr2.setImp385( dac.getImp385() );
        // Runs once every field is in place and receives both the finished DTO and its source.
        CdtMapper.resolveToString( gpxDTOCub2022Part6OnDetr2, dac );

        return gpxDTOCub2022Part6OnDetr2;
    }

    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part6OnDetr2 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // cdtMapper.lookup supplies the target for this dto, and the three amounts and common
        // fields are written onto it. The cast assumes it returns a GpxDACCub2022.
        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // Written after resolveFakeProxy, so they replace any values that call left in these
        // fields.
        gpxDACCub2022.setImp383( dto.getImp383() );
        gpxDACCub2022.setImp384( dto.getImp384() );
        gpxDACCub2022.setImp385( dto.getImp385() );

        return gpxDACCub2022;
    }
}
