/*
 * Converts a record with a nested cua part and nineteen fields of its own between its persistence
 * form (DAC) and its transfer form (DTO). DTO conversion creates the target and lets
 * cdtMapper.resolveProxy supply a replacement. Otherwise it copies the fields and finishes with
 * resolveToString. DAC conversion either obtains a target through lookup (toDAC) or fills one the
 * caller passes (copyFieldsFromDtoToDac), and ends with resolveCountUpd. Every array and list
 * variant converts each element through the single-object methods. The DTO-direction variants call
 * loadUserLogCache first; the DAC-direction variants do not.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinpsComplete;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinps2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCucinps2022 and GpxDTOCucinpsComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCucinpsCompleteMapperImpl extends GpxCucinpsCompleteMapper {

    /**
     * One instance of each collaborator per mapper, taken from the MapStruct factory and reused by
     * every method here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCua2022Mapper gpxCua2022Mapper = Mappers.getMapper( GpxCua2022Mapper.class );

    @Override
    public GpxDTOCucinpsComplete toDTO(GpxDACCucinps2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Built before anything is read from the source because resolveProxy receives it.
        GpxDTOCucinpsComplete gpxDTOCucinpsComplete = new GpxDTOCucinpsComplete();

        // When resolveProxy returns an object, that object is returned as it is. None of the
        // nineteen own fields, the common fields or the cua are copied onto it, and
        // resolveToString is not run.
        GpxDTOCucinpsComplete target = cdtMapper.resolveProxy( gpxDTOCucinpsComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCucinpsComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinpsComplete.setCRUD( dac.getCRUD() );
        gpxDTOCucinpsComplete.setPkid( dac.getPkid() );
        gpxDTOCucinpsComplete.setDataIns( dac.getDataIns() );
        // The insert and update user fields go through toCdtDTOUserLog, while the two dates next
        // to them are copied directly.
        gpxDTOCucinpsComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinpsComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinpsComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinpsComplete.setCountUpd( dac.getCountUpd() );
        // The cua is converted by gpxCua2022Mapper, so the DTO keeps that mapper's output instead
        // of the DAC's cua object.
        gpxDTOCucinpsComplete.setCua( gpxCua2022Mapper.toDTO( dac.getCua() ) );
        // The nineteen own fields are copied one to one with no conversion. toDAC and
        // copyFieldsFromDtoToDac set the same nineteen in reverse order.
        gpxDTOCucinpsComplete.setCod001( dac.getCod001() );
        gpxDTOCucinpsComplete.setFlg002( dac.getFlg002() );
        gpxDTOCucinpsComplete.setFlg003( dac.getFlg003() );
        gpxDTOCucinpsComplete.setImp004( dac.getImp004() );
        gpxDTOCucinpsComplete.setImp005( dac.getImp005() );
        gpxDTOCucinpsComplete.setImp006( dac.getImp006() );
        gpxDTOCucinpsComplete.setFlg007( dac.getFlg007() );
        gpxDTOCucinpsComplete.setFlg008gen( dac.getFlg008gen() );
        gpxDTOCucinpsComplete.setFlg008feb( dac.getFlg008feb() );
        gpxDTOCucinpsComplete.setFlg008mar( dac.getFlg008mar() );
        gpxDTOCucinpsComplete.setFlg008apr( dac.getFlg008apr() );
        gpxDTOCucinpsComplete.setFlg008mag( dac.getFlg008mag() );
        gpxDTOCucinpsComplete.setFlg008giu( dac.getFlg008giu() );
        gpxDTOCucinpsComplete.setFlg008lug( dac.getFlg008lug() );
        gpxDTOCucinpsComplete.setFlg008ago( dac.getFlg008ago() );
        gpxDTOCucinpsComplete.setFlg008set( dac.getFlg008set() );
        gpxDTOCucinpsComplete.setFlg008ott( dac.getFlg008ott() );
        gpxDTOCucinpsComplete.setFlg008nov( dac.getFlg008nov() );
        gpxDTOCucinpsComplete.setFlg008dic( dac.getFlg008dic() );

        // Deliberately the last step, so that it sees every field already set on the DTO.
        cdtMapper.resolveToString( gpxDTOCucinpsComplete,dac );
        return gpxDTOCucinpsComplete;
    }

    @Override
    public GpxDTOCucinpsComplete[] toDTO(GpxDACCucinps2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpsComplete[] gpxDTOCucinpsCompleteTmp = new GpxDTOCucinpsComplete[ dacs.length ];
        // Runs once before the loop, with the still-empty array and every source. The other DTO
        // collection methods keep this order, so any preparation is done before the first toDTO
        // call.
        cdtMapper.loadUserLogCache( gpxDTOCucinpsCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCucinps2022 gpxDACCucinps2022 : dacs ) {
            // Each slot gets the toDTO result for the source at the same index; a null source
            // gives null. For example, two sources [a, null] give [A, null].
            gpxDTOCucinpsCompleteTmp[i] = toDTO( gpxDACCucinps2022 );
            i++;
        }

        return gpxDTOCucinpsCompleteTmp;
    }

    @Override
    public List<GpxDTOCucinpsComplete> toDTO(List<GpxDACCucinps2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Presized to the number of sources, so appending every converted element never makes the
        // list grow.
        List<GpxDTOCucinpsComplete> list = new ArrayList<GpxDTOCucinpsComplete>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinps2022 gpxDACCucinps2022 : dacs ) {
            list.add( toDTO( gpxDACCucinps2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinpsComplete> toDTOList(GpxDACCucinps2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucinpsComplete> list = new ArrayList<GpxDTOCucinpsComplete>( dacs.length );
        // Same ordering as the array overload: the cache call comes before any element is
        // converted.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinps2022 gpxDACCucinps2022 : dacs ) {
            list.add( toDTO( gpxDACCucinps2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucinpsComplete[] toDTOArray(List<GpxDACCucinps2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpsComplete[] gpxDTOCucinpsCompleteTmp = new GpxDTOCucinpsComplete[ dacs.size() ];
        // The array was sized from the list, and the loop fills every slot in list order.
        cdtMapper.loadUserLogCache( gpxDTOCucinpsCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCucinps2022 gpxDACCucinps2022 : dacs ) {
            gpxDTOCucinpsCompleteTmp[i] = toDTO( gpxDACCucinps2022 );
            i++;
        }

        return gpxDTOCucinpsCompleteTmp;
    }

    @Override
    public GpxDACCucinps2022 toDAC(GpxDTOCucinpsComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Obtains the DAC instance through lookup with the DTO and the target class, then casts
        // it. resolveFakeProxy runs on that instance before any field is assigned.
        GpxDACCucinps2022 gpxDACCucinps2022 = (GpxDACCucinps2022) cdtMapper.lookup( dto, GpxDACCucinps2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinps2022 );

        gpxDACCucinps2022.setPkid( dto.getPkid() );
        gpxDACCucinps2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinps2022.setCRUD( dto.getCRUD() );
        gpxDACCucinps2022.setDataIns( dto.getDataIns() );
        // The user fields are resolved back to Long identifiers, the reverse of the
        // toCdtDTOUserLog conversion in toDTO.
        gpxDACCucinps2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCucinps2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucinps2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCucinps2022.setCountUpd( dto.getCountUpd() );
        // These are the nineteen own fields that toDTO copies, listed here in reverse. Each value
        // is passed through unchanged.
        gpxDACCucinps2022.setFlg008dic( dto.getFlg008dic() );
        gpxDACCucinps2022.setFlg008nov( dto.getFlg008nov() );
        gpxDACCucinps2022.setFlg008ott( dto.getFlg008ott() );
        gpxDACCucinps2022.setFlg008set( dto.getFlg008set() );
        gpxDACCucinps2022.setFlg008ago( dto.getFlg008ago() );
        gpxDACCucinps2022.setFlg008lug( dto.getFlg008lug() );
        gpxDACCucinps2022.setFlg008giu( dto.getFlg008giu() );
        gpxDACCucinps2022.setFlg008mag( dto.getFlg008mag() );
        gpxDACCucinps2022.setFlg008apr( dto.getFlg008apr() );
        gpxDACCucinps2022.setFlg008mar( dto.getFlg008mar() );
        gpxDACCucinps2022.setFlg008feb( dto.getFlg008feb() );
        gpxDACCucinps2022.setFlg008gen( dto.getFlg008gen() );
        gpxDACCucinps2022.setFlg007( dto.getFlg007() );
        gpxDACCucinps2022.setImp006( dto.getImp006() );
        gpxDACCucinps2022.setImp005( dto.getImp005() );
        gpxDACCucinps2022.setImp004( dto.getImp004() );
        gpxDACCucinps2022.setFlg003( dto.getFlg003() );
        gpxDACCucinps2022.setFlg002( dto.getFlg002() );
        gpxDACCucinps2022.setCod001( dto.getCod001() );
        // The DAC's cua is always replaced by the result of gpxCua2022Mapper.toDAC; nothing of a
        // cua the looked-up instance may already hold is merged in.
        gpxDACCucinps2022.setCua( gpxCua2022Mapper.toDAC( dto.getCua() ) );

        // Runs after all setters, countUpd among them, so it works on the finished DAC.
        cdtMapper.resolveCountUpd( dto ,gpxDACCucinps2022 );

        return gpxDACCucinps2022;
    }

    @Override
    public GpxDACCucinps2022[] toDAC(GpxDTOCucinpsComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The result has the input's length. Element i is toDAC(dtos[i]), which is null when that
        // DTO is null.
        GpxDACCucinps2022[] gpxDACCucinps2022Tmp = new GpxDACCucinps2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCucinpsComplete gpxDTOCucinpsComplete : dtos ) {
            gpxDACCucinps2022Tmp[i] = toDAC( gpxDTOCucinpsComplete );
            i++;
        }

        return gpxDACCucinps2022Tmp;
    }

    @Override
    public List<GpxDACCucinps2022> toDAC(List<GpxDTOCucinpsComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Presized list. This direction makes no cache call before converting elements.
        List<GpxDACCucinps2022> list = new ArrayList<GpxDACCucinps2022>( dtos.size() );
        for ( GpxDTOCucinpsComplete gpxDTOCucinpsComplete : dtos ) {
            list.add( toDAC( gpxDTOCucinpsComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinps2022> toDACList(GpxDTOCucinpsComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Same per-element conversion as the list overload, with the array length as the capacity.
        List<GpxDACCucinps2022> list = new ArrayList<GpxDACCucinps2022>( dtos.length );
        for ( GpxDTOCucinpsComplete gpxDTOCucinpsComplete : dtos ) {
            list.add( toDAC( gpxDTOCucinpsComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinps2022[] toDACArray(List<GpxDTOCucinpsComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from the list before the loop, and filled in list order.
        GpxDACCucinps2022[] gpxDACCucinps2022Tmp = new GpxDACCucinps2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCucinpsComplete gpxDTOCucinpsComplete : dtos ) {
            gpxDACCucinps2022Tmp[i] = toDAC( gpxDTOCucinpsComplete );
            i++;
        }

        return gpxDACCucinps2022Tmp;
    }

    @Override
    public GpxDACCucinps2022 copyFieldsFromDtoToDac(GpxDTOCucinpsComplete dto, GpxDACCucinps2022 dac) throws WebException {
        // A null dto returns null instead of dac, and leaves dac as it was. For a non-null dto,
        // dac must be non-null, since its setters are called on it directly.
        if ( dto == null ) {
            return null;
        }

        // Called on the caller's dac before any field is overwritten, mirroring the first step of
        // toDAC.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The same nineteen own fields as toDAC, copied over whatever dac held.
        dac.setFlg008dic( dto.getFlg008dic() );
        dac.setFlg008nov( dto.getFlg008nov() );
        dac.setFlg008ott( dto.getFlg008ott() );
        dac.setFlg008set( dto.getFlg008set() );
        dac.setFlg008ago( dto.getFlg008ago() );
        dac.setFlg008lug( dto.getFlg008lug() );
        dac.setFlg008giu( dto.getFlg008giu() );
        dac.setFlg008mag( dto.getFlg008mag() );
        dac.setFlg008apr( dto.getFlg008apr() );
        dac.setFlg008mar( dto.getFlg008mar() );
        dac.setFlg008feb( dto.getFlg008feb() );
        dac.setFlg008gen( dto.getFlg008gen() );
        dac.setFlg007( dto.getFlg007() );
        dac.setImp006( dto.getImp006() );
        dac.setImp005( dto.getImp005() );
        dac.setImp004( dto.getImp004() );
        dac.setFlg003( dto.getFlg003() );
        dac.setFlg002( dto.getFlg002() );
        dac.setCod001( dto.getCod001() );
        // The cua is merged, not replaced. An existing cua on the DAC keeps its identity and is
        // overwritten through the nested mapper, so anything else referring to it sees the change.
        // When the DAC has no cua yet, one is first obtained through lookup.
        if ( dto.getCua() != null ) {
            if ( dac.getCua() == null ) {
                dac.setCua( (GpxDACCua2022) cdtMapper.lookup( dto.getCua(), GpxDACCua2022.class ) );
            }
            gpxCua2022Mapper.copyFieldsFromDtoToDac( dto.getCua(),dac.getCua() );
        }
        else {
            // A DTO with no cua leaves the DAC with none, dropping any cua it held before.
            dac.setCua( null );
        }

        // As in toDAC, this runs last, once the nested cua and every field have been written.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
