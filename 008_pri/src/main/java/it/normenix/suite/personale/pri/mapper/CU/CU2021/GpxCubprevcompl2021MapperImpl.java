/*
 * Converts GpxDACCubprevcompl2021 records to GpxDTOCubprevcompl2021 and back, singly or as arrays
 * and lists. Every collection method returns null for null input, builds a result as long as the
 * input and calls the single-object toDTO or toDAC per element, so the field rules exist only
 * there and in copyFieldsFromDtoToDac. Only DTO-bound batches call cdtMapper.loadUserLogCache,
 * once, before converting. Apart from the common audit fields, messages and the parent cub link,
 * the record-specific values from cod411 through qta420 are copied unchanged in both directions.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcompl2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcompl2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubprevcompl2021MapperImpl extends GpxCubprevcompl2021Mapper {

    /**
     * Set once per instance from Mappers.getMapper; there is no nested mapper because no child
     * collection is mapped for this record.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Maps position by position into a new array of the same length. A null array gives null, an
     * empty one gives a zero-length array, and a null element gives a null slot, since toDTO(dac)
     * returns null for null.
     */
    @Override
    public GpxDTOCubprevcompl2021[] toDTO(GpxDACCubprevcompl2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcompl2021[] gpxDTOCubprevcompl2021Tmp = new GpxDTOCubprevcompl2021[dacs.length];
        // Runs a single time per batch before the loop, on the unfilled target and the sources, so
        // its preparation precedes every toCdtDTOUserLog call made while converting elements.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcompl2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcompl2021 gpxDACCubprevcompl2021 : dacs ) {
            gpxDTOCubprevcompl2021Tmp[i] = toDTO( gpxDACCubprevcompl2021 );
            i++;
        }

        return gpxDTOCubprevcompl2021Tmp;
    }

    @Override
    public List<GpxDTOCubprevcompl2021> toDTO(List<GpxDACCubprevcompl2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to dacs.size() and filled by appending, so its order matches the
        // input's iteration order.
        List<GpxDTOCubprevcompl2021> list = new ArrayList<GpxDTOCubprevcompl2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcompl2021 gpxDACCubprevcompl2021 : dacs ) {
            list.add( toDTO( gpxDACCubprevcompl2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubprevcompl2021> toDTOList(GpxDACCubprevcompl2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcompl2021> list = new ArrayList<GpxDTOCubprevcompl2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcompl2021 gpxDACCubprevcompl2021 : dacs ) {
            list.add( toDTO( gpxDACCubprevcompl2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubprevcompl2021[] toDTOArray(List<GpxDACCubprevcompl2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The length is taken from dacs.size() before the loop and i moves forward once per
        // element, so slot k holds the DTO of the k-th list element.
        GpxDTOCubprevcompl2021[] gpxDTOCubprevcompl2021Tmp = new GpxDTOCubprevcompl2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcompl2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcompl2021 gpxDACCubprevcompl2021 : dacs ) {
            gpxDTOCubprevcompl2021Tmp[i] = toDTO( gpxDACCubprevcompl2021 );
            i++;
        }

        return gpxDTOCubprevcompl2021Tmp;
    }

    /**
     * DAC-bound conversions, this one and the next three, skip loadUserLogCache entirely and call
     * toDAC(dto) per element; null input and null elements behave as on the DTO side.
     */
    @Override
    public GpxDACCubprevcompl2021[] toDAC(GpxDTOCubprevcompl2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcompl2021[] gpxDACCubprevcompl2021Tmp = new GpxDACCubprevcompl2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcompl2021 gpxDTOCubprevcompl2021 : dtos ) {
            gpxDACCubprevcompl2021Tmp[i] = toDAC( gpxDTOCubprevcompl2021 );
            i++;
        }

        return gpxDACCubprevcompl2021Tmp;
    }

    @Override
    public List<GpxDACCubprevcompl2021> toDAC(List<GpxDTOCubprevcompl2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcompl2021> list = new ArrayList<GpxDACCubprevcompl2021>( dtos.size() );
        for ( GpxDTOCubprevcompl2021 gpxDTOCubprevcompl2021 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcompl2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcompl2021> toDACList(GpxDTOCubprevcompl2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcompl2021> list = new ArrayList<GpxDACCubprevcompl2021>( dtos.length );
        for ( GpxDTOCubprevcompl2021 gpxDTOCubprevcompl2021 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcompl2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcompl2021[] toDACArray(List<GpxDTOCubprevcompl2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcompl2021[] gpxDACCubprevcompl2021Tmp = new GpxDACCubprevcompl2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcompl2021 gpxDTOCubprevcompl2021 : dtos ) {
            gpxDACCubprevcompl2021Tmp[i] = toDAC( gpxDTOCubprevcompl2021 );
            i++;
        }

        return gpxDACCubprevcompl2021Tmp;
    }

    /**
     * Fills a dac the caller already has, where toDAC gets one from cdtMapper.lookup. For a null
     * dto the result is null and dac is not modified. For a non-null dto, dac must be non-null and
     * is itself the return value.
     */
    @Override
    public GpxDACCubprevcompl2021 copyFieldsFromDtoToDac(GpxDTOCubprevcompl2021 dto, GpxDACCubprevcompl2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // By this point resolveFakeProxy has run on dto and dac, before any value below is written
        // into dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The cast fixes resolve's result as GpxDACCub2021; a different returned type would make
        // this line throw ClassCastException.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        dac.setCod411( dto.getCod411() );
        dac.setImp412( dto.getImp412() );
        dac.setImp413( dto.getImp413() );
        dac.setDta415( dto.getDta415() );
        dac.setImp416( dto.getImp416() );
        dac.setImp417( dto.getImp417() );
        dac.setImp418( dto.getImp418() );
        dac.setImp419( dto.getImp419() );
        // qta420 is the last plain copy. resolveCountUpd then runs after every setter, setCountUpd
        // included, so nothing copied here overwrites whatever it sets.
        dac.setQta420( dto.getQta420() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubprevcompl2021 toDTO(GpxDACCubprevcompl2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcompl2021 gpxDTOCubprevcompl2021 = new GpxDTOCubprevcompl2021();
        // resolveProxy gets the new DTO and the source. If it returns an object, that object is
        // the result and no field below is copied; otherwise the new DTO is filled field by field.
        GpxDTOCubprevcompl2021 target = (GpxDTOCubprevcompl2021) cdtMapper.resolveProxy( gpxDTOCubprevcompl2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubprevcompl2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcompl2021.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcompl2021.setPkid( dac.getPkid() );
        gpxDTOCubprevcompl2021.setDataIns( dac.getDataIns() );
        gpxDTOCubprevcompl2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcompl2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcompl2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcompl2021.setCountUpd( dac.getCountUpd() );
        // The cub link becomes whatever the static toCdtDTOPkLite builds from it; in toDAC,
        // cdtMapper.resolve turns that back into a GpxDACCub2021.
        gpxDTOCubprevcompl2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubprevcompl2021.setCod411( dac.getCod411() );
        gpxDTOCubprevcompl2021.setImp412( dac.getImp412() );
        gpxDTOCubprevcompl2021.setImp413( dac.getImp413() );
        gpxDTOCubprevcompl2021.setDta415( dac.getDta415() );
        gpxDTOCubprevcompl2021.setImp416( dac.getImp416() );
        gpxDTOCubprevcompl2021.setImp417( dac.getImp417() );
        gpxDTOCubprevcompl2021.setImp418( dac.getImp418() );
        gpxDTOCubprevcompl2021.setImp419( dac.getImp419() );
        gpxDTOCubprevcompl2021.setQta420( dac.getQta420() );
        // Kept after all setters so it runs on the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCubprevcompl2021, dac );

        return gpxDTOCubprevcompl2021;
    }

    @Override
    public GpxDACCubprevcompl2021 toDAC(GpxDTOCubprevcompl2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance is taken from cdtMapper.lookup for this dto and written to straight
        // away, so this path relies on lookup returning an object rather than null.
        GpxDACCubprevcompl2021 gpxDACCubprevcompl2021 = (GpxDACCubprevcompl2021) cdtMapper.lookup( dto, GpxDACCubprevcompl2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcompl2021 );
        gpxDACCubprevcompl2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcompl2021.setPkid( dto.getPkid() );
        gpxDACCubprevcompl2021.setCRUD( dto.getCRUD() );
        gpxDACCubprevcompl2021.setDataIns( dto.getDataIns() );
        gpxDACCubprevcompl2021.setDataUpd( dto.getDataUpd() );
        // Here user references go back to Long values through cdtMapper.resolve, the reverse of
        // the toCdtDTOUserLog step in toDTO.
        gpxDACCubprevcompl2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcompl2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcompl2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcompl2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubprevcompl2021.setCod411( dto.getCod411() );
        gpxDACCubprevcompl2021.setImp412( dto.getImp412() );
        gpxDACCubprevcompl2021.setImp413( dto.getImp413() );
        gpxDACCubprevcompl2021.setDta415( dto.getDta415() );
        gpxDACCubprevcompl2021.setImp416( dto.getImp416() );
        gpxDACCubprevcompl2021.setImp417( dto.getImp417() );
        gpxDACCubprevcompl2021.setImp418( dto.getImp418() );
        gpxDACCubprevcompl2021.setImp419( dto.getImp419() );
        gpxDACCubprevcompl2021.setQta420( dto.getQta420() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcompl2021 );

        return gpxDACCubprevcompl2021;
    }
}
