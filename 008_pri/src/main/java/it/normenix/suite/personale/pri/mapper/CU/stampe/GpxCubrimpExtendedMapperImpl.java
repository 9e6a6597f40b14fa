/*
 * Maps GpxDACCubrimp2022 to GpxDTOCubrimpExtended and back. The nine imp fields and the
 * bookkeeping fields (pkid, CRUD, insert/update data and users, countUpd) are copied one by one,
 * and the nested cub is delegated to gpxCubCompleteMapper. The DTO direction lets
 * cdtMapper.resolveProxy supply a finished result before copying and ends with resolveToString.
 * The DAC direction obtains its target through cdtMapper.lookup, brackets the copy with
 * resolveFakeProxy and resolveCountUpd, and has an in-place variant, copyFieldsFromDtoToDac, for
 * an existing DAC. Every collection method is a loop over these single-object conversions.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimpExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimp2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubrimp2022 and GpxDTOCubrimpExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubrimpExtendedMapperImpl extends GpxCubrimpExtendedMapper {

    /**
     * Built through MapStruct's factory when this mapper is constructed. gpxCubCompleteMapper
     * converts the cub reference in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Delegates the cub before copying the imp fields. No step reads another field's value, so
     * their order has no effect on the result.
     */
    @Override
    public GpxDTOCubrimpExtended toDTO(GpxDACCubrimp2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimpExtended gpxDTOCubrimpExtended = new GpxDTOCubrimpExtended();

        // When resolveProxy returns a non-null DTO, that object is the result. The field copies
        // and resolveToString are skipped, so nothing below applies to it.
        GpxDTOCubrimpExtended target = cdtMapper.resolveProxy( gpxDTOCubrimpExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubrimpExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimpExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubrimpExtended.setPkid( dac.getPkid() );
        gpxDTOCubrimpExtended.setDataIns( dac.getDataIns() );
        // Insert and update users become user-log DTOs here; toDAC turns them back with
        // cdtMapper.resolve(..., Long.class).
        gpxDTOCubrimpExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimpExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimpExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimpExtended.setCountUpd( dac.getCountUpd() );
        gpxDTOCubrimpExtended.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        gpxDTOCubrimpExtended.setImp501( dac.getImp501() );
        gpxDTOCubrimpExtended.setImp500( dac.getImp500() );
        gpxDTOCubrimpExtended.setImp499( dac.getImp499() );
        gpxDTOCubrimpExtended.setImp498( dac.getImp498() );
        gpxDTOCubrimpExtended.setImp497( dac.getImp497() );
        gpxDTOCubrimpExtended.setImp496( dac.getImp496() );
        gpxDTOCubrimpExtended.setImp483( dac.getImp483() );
        gpxDTOCubrimpExtended.setImp482( dac.getImp482() );
        gpxDTOCubrimpExtended.setImp481( dac.getImp481() );

        // Last step of the conversion, so it receives the DTO with all fields, the nested cub
        // included, already filled.
        cdtMapper.resolveToString( gpxDTOCubrimpExtended,dac );
        return gpxDTOCubrimpExtended;
    }

    /**
     * Hands the empty result array and every source to loadUserLogCache exactly once, then
     * converts element by element. The output length always equals dacs.length, and a null source
     * gives a null entry.
     */
    @Override
    public GpxDTOCubrimpExtended[] toDTO(GpxDACCubrimp2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpExtended[] gpxDTOCubrimpExtendedTmp = new GpxDTOCubrimpExtended[ dacs.length ];
        cdtMapper.loadUserLogCache( gpxDTOCubrimpExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubrimp2022 gpxDACCubrimp2022 : dacs ) {
            gpxDTOCubrimpExtendedTmp[i] = toDTO( gpxDACCubrimp2022 );
            i++;
        }

        return gpxDTOCubrimpExtendedTmp;
    }

    @Override
    public List<GpxDTOCubrimpExtended> toDTO(List<GpxDACCubrimp2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Presized to the source count. loadUserLogCache runs before the first add, when the list
        // still has no elements.
        List<GpxDTOCubrimpExtended> list = new ArrayList<GpxDTOCubrimpExtended>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimp2022 gpxDACCubrimp2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimp2022 ) );
        }

        return list;
    }

    /**
     * Converts an array into a list. The flow matches toDTO(List): one loadUserLogCache call, then
     * one toDTO per element in array order.
     */
    @Override
    public List<GpxDTOCubrimpExtended> toDTOList(GpxDACCubrimp2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimpExtended> list = new ArrayList<GpxDTOCubrimpExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimp2022 gpxDACCubrimp2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimp2022 ) );
        }

        return list;
    }

    /**
     * Converts a list into an array of the same size. i advances once per element, so the k-th
     * list element lands in slot k.
     */
    @Override
    public GpxDTOCubrimpExtended[] toDTOArray(List<GpxDACCubrimp2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpExtended[] gpxDTOCubrimpExtendedTmp = new GpxDTOCubrimpExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubrimpExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubrimp2022 gpxDACCubrimp2022 : dacs ) {
            gpxDTOCubrimpExtendedTmp[i] = toDTO( gpxDACCubrimp2022 );
            i++;
        }

        return gpxDTOCubrimpExtendedTmp;
    }

    /**
     * The cast result of cdtMapper.lookup is the object that receives every field.
     * resolveFakeProxy is called on it before the copy and resolveCountUpd after.
     */
    @Override
    public GpxDACCubrimp2022 toDAC(GpxDTOCubrimpExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimp2022 gpxDACCubrimp2022 = (GpxDACCubrimp2022) cdtMapper.lookup( dto, GpxDACCubrimp2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimp2022 );

        gpxDACCubrimp2022.setPkid( dto.getPkid() );
        gpxDACCubrimp2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimp2022.setCRUD( dto.getCRUD() );
        gpxDACCubrimp2022.setDataIns( dto.getDataIns() );
        gpxDACCubrimp2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubrimp2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimp2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubrimp2022.setCountUpd( dto.getCountUpd() );
        // Converts the nested cub separately through gpxCubCompleteMapper.toDAC, instead of
        // reusing an existing nested object as copyFieldsFromDtoToDac does.
        gpxDACCubrimp2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCubrimp2022.setImp501( dto.getImp501() );
        gpxDACCubrimp2022.setImp500( dto.getImp500() );
        gpxDACCubrimp2022.setImp499( dto.getImp499() );
        gpxDACCubrimp2022.setImp498( dto.getImp498() );
        gpxDACCubrimp2022.setImp497( dto.getImp497() );
        gpxDACCubrimp2022.setImp496( dto.getImp496() );
        gpxDACCubrimp2022.setImp483( dto.getImp483() );
        gpxDACCubrimp2022.setImp482( dto.getImp482() );
        gpxDACCubrimp2022.setImp481( dto.getImp481() );

        // Kept after the countUpd copy; moving it earlier would let the plain setCountUpd
        // overwrite whatever it sets.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubrimp2022 );

        return gpxDACCubrimp2022;
    }

    /**
     * The DAC-direction collection methods skip loadUserLogCache and just call toDAC once per
     * element, in order.
     */
    @Override
    public GpxDACCubrimp2022[] toDAC(GpxDTOCubrimpExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimp2022[] gpxDACCubrimp2022Tmp = new GpxDACCubrimp2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubrimpExtended gpxDTOCubrimpExtended : dtos ) {
            gpxDACCubrimp2022Tmp[i] = toDAC( gpxDTOCubrimpExtended );
            i++;
        }

        return gpxDACCubrimp2022Tmp;
    }

    @Override
    public List<GpxDACCubrimp2022> toDAC(List<GpxDTOCubrimpExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimp2022> list = new ArrayList<GpxDACCubrimp2022>( dtos.size() );
        for ( GpxDTOCubrimpExtended gpxDTOCubrimpExtended : dtos ) {
            list.add( toDAC( gpxDTOCubrimpExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimp2022> toDACList(GpxDTOCubrimpExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimp2022> list = new ArrayList<GpxDACCubrimp2022>( dtos.length );
        for ( GpxDTOCubrimpExtended gpxDTOCubrimpExtended : dtos ) {
            list.add( toDAC( gpxDTOCubrimpExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimp2022[] toDACArray(List<GpxDTOCubrimpExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimp2022[] gpxDACCubrimp2022Tmp = new GpxDACCubrimp2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubrimpExtended gpxDTOCubrimpExtended : dtos ) {
            gpxDACCubrimp2022Tmp[i] = toDAC( gpxDTOCubrimpExtended );
            i++;
        }

        return gpxDACCubrimp2022Tmp;
    }

    /**
     * Updates the given dac in place and returns it; nothing is written when dto is null. Unlike
     * toDAC, no lookup is made for the top-level object.
     */
    @Override
    public GpxDACCubrimp2022 copyFieldsFromDtoToDac(GpxDTOCubrimpExtended dto, GpxDACCubrimp2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The nested block sits between countUpd and the imp fields. A non-null DTO cub updates
        // the DAC's current cub, or one obtained from lookup when the DAC has none, while a null
        // DTO cub sets the DAC's cub to null.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        dac.setImp501( dto.getImp501() );
        dac.setImp500( dto.getImp500() );
        dac.setImp499( dto.getImp499() );
        dac.setImp498( dto.getImp498() );
        dac.setImp497( dto.getImp497() );
        dac.setImp496( dto.getImp496() );
        dac.setImp483( dto.getImp483() );
        dac.setImp482( dto.getImp482() );
        dac.setImp481( dto.getImp481() );

        // Closes the copy, after countUpd and all imp fields are written.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
