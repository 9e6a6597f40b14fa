/*
 * Maps GpxDACCub2021 to GpxDTOCub2021Part11Premi and back, for single objects, arrays and lists. A
 * null batch gives null. Any other batch is converted element by element through the single-object
 * methods, with order kept and null elements left null. DAC-to-DTO batches first call
 * cdtMapper.loadUserLogCache once with the empty target and the sources. Single conversions copy
 * messages, pkid, CRUD, Cua, Cfs641, Flg642 and Flg643, and pass DacCubpremi to
 * gpxCubpremi2021Mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part11Premi;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubpremi2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part11PremiMapperImpl extends GpxCub2021Part11PremiMapper {

    /**
     * Helpers are obtained once through Mappers.getMapper when this mapper is constructed and are
     * shared across calls.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubpremi2021Mapper gpxCubpremi2021Mapper = Mappers.getMapper( GpxCubpremi2021Mapper.class );

    /**
     * Example: dacs of length 2 with {x, null} returns {toDTO(x), null}. The array always has the
     * same length as the input.
     */
    @Override
    public GpxDTOCub2021Part11Premi[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part11Premi[] gpxDTOCub2021Part11PremiTmp = new GpxDTOCub2021Part11Premi[dacs.length];
        // The cache call sees a result array that is still all nulls; conversion happens only in
        // the loop after it.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part11PremiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part11PremiTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part11PremiTmp;
    }

    /**
     * An empty source list returns an empty ArrayList; only a null list returns null.
     */
    @Override
    public List<GpxDTOCub2021Part11Premi> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part11Premi> list = new ArrayList<GpxDTOCub2021Part11Premi>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Presizing to dacs.length avoids regrowth; elements are appended in array order.
     */
    @Override
    public List<GpxDTOCub2021Part11Premi> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part11Premi> list = new ArrayList<GpxDTOCub2021Part11Premi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * The array length comes from dacs.size(), and i walks the list in iteration order.
     */
    @Override
    public GpxDTOCub2021Part11Premi[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part11Premi[] gpxDTOCub2021Part11PremiTmp = new GpxDTOCub2021Part11Premi[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part11PremiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part11PremiTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part11PremiTmp;
    }

    /**
     * No cache load on this side; every element goes through toDAC and its lookup call.
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part11Premi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part11Premi gpxDTOCub2021Part11Premi : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part11Premi );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part11Premi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part11Premi gpxDTOCub2021Part11Premi : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part11Premi ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part11Premi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part11Premi gpxDTOCub2021Part11Premi : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part11Premi ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part11Premi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part11Premi gpxDTOCub2021Part11Premi : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part11Premi );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Fills the given dac instead of looking one up, and returns that same object. A null dto
     * returns null and leaves dac unchanged.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part11Premi dto, GpxDACCub2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Copying starts only after resolveFakeProxy, so these values win over any it set on the
        // same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Cua is turned back into a GpxDACCua2021 by cdtMapper.resolve; a result of another type
        // makes the cast throw ClassCastException.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        dac.setCfs641( dto.getCfs641() );
        dac.setFlg642( dto.getFlg642() );
        dac.setFlg643( dto.getFlg643() );
        // DacCubpremi is converted by gpxCubpremi2021Mapper, not field by field here.
        dac.setDacCubpremi( gpxCubpremi2021Mapper.toDAC( dto.getDacCubpremi() ) );

        return dac;
    }

    @Override
    public GpxDTOCub2021Part11Premi toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part11Premi gpxDTOCub2021Part11Premi = new GpxDTOCub2021Part11Premi();
        // A non-null resolveProxy result is returned in place of the fresh DTO, skipping every
        // copy below and the resolveToString call.
        GpxDTOCub2021Part11Premi target = (GpxDTOCub2021Part11Premi) cdtMapper.resolveProxy( gpxDTOCub2021Part11Premi, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part11Premi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part11Premi.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part11Premi.setPkid( dac.getPkid() );
        // The DTO holds Cua as returned by CdtMapper.toCdtDTOPkLite; toDAC uses cdtMapper.resolve
        // for the reverse direction.
        gpxDTOCub2021Part11Premi.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part11Premi.setCfs641( dac.getCfs641() );
        gpxDTOCub2021Part11Premi.setFlg642( dac.getFlg642() );
        gpxDTOCub2021Part11Premi.setFlg643( dac.getFlg643() );
        gpxDTOCub2021Part11Premi.setDacCubpremi( gpxCubpremi2021Mapper.toDTO( dac.getDacCubpremi() ) );
        // Placed last so it runs on a DTO whose fields are all set.
        CdtMapper.resolveToString( gpxDTOCub2021Part11Premi, dac );

        return gpxDTOCub2021Part11Premi;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part11Premi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Whatever lookup returns is the object that is overwritten and handed back.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setCfs641( dto.getCfs641() );
        gpxDACCub2021.setFlg642( dto.getFlg642() );
        gpxDACCub2021.setFlg643( dto.getFlg643() );
        gpxDACCub2021.setDacCubpremi( gpxCubpremi2021Mapper.toDAC( dto.getDacCubpremi() ) );

        return gpxDACCub2021;
    }
}
