/*
 * Converts GpxDACCucccc2022 objects to GpxDTOCucccc2022 objects and back, one at a time or as
 * arrays and lists. Every batch method returns null for a null source. Otherwise it builds a
 * container of the same size in the same order and hands each element to the single-object toDTO
 * or toDAC, so a null element becomes a null entry. Only the DAC-to-DTO batches first pass the
 * whole batch to cdtMapper.loadUserLogCache. Each single conversion keeps a fixed order: proxy
 * handling first, then a field-by-field copy, then one closing CdtMapper call.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucccc2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucccc2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucccc2022MapperImpl extends GpxCucccc2022Mapper {

    /**
     * Both helpers come from Mappers.getMapper when this object is built rather than being
     * injected, and every conversion method below shares them; msgMessagesMapper is used only for
     * the messages container, and cdtMapper for the proxy, lookup, user and linked-record steps.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCucccc2022[] toDTO(GpxDACCucccc2022[] dacs) throws WebException {
        // A null array gives null, not an empty array. An empty array gives an empty array, and
        // loadUserLogCache still runs once on the two empty arrays.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucccc2022[] gpxDTOCucccc2022Tmp = new GpxDTOCucccc2022[dacs.length];
        // loadUserLogCache gets the still-empty result array and the whole source once, before any
        // element is converted. Whatever it prepares is therefore in place before each toDTO(dac)
        // call passes that element's user ids to toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCucccc2022Tmp, dacs );
        // i moves in step with the for-each, so positions are kept: a source of [a, null, b] gives
        // [toDTO(a), null, toDTO(b)], because the single-object toDTO returns null for null.
        int i = 0;
        for ( GpxDACCucccc2022 gpxDACCucccc2022 : dacs ) {
            gpxDTOCucccc2022Tmp[i] = toDTO( gpxDACCucccc2022 );
            i++;
        }

        return gpxDTOCucccc2022Tmp;
    }

    @Override
    public List<GpxDTOCucccc2022> toDTO(List<GpxDACCucccc2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is sized to the source, so it does not grow while filling, and elements are
        // appended in the source's iteration order.
        List<GpxDTOCucccc2022> list = new ArrayList<GpxDTOCucccc2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucccc2022 gpxDACCucccc2022 : dacs ) {
            list.add( toDTO( gpxDACCucccc2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucccc2022> toDTOList(GpxDACCucccc2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucccc2022> list = new ArrayList<GpxDTOCucccc2022>( dacs.length );
        // Same batch preparation as the other DAC-to-DTO overloads, given the target list while it
        // is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucccc2022 gpxDACCucccc2022 : dacs ) {
            list.add( toDTO( gpxDACCucccc2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucccc2022[] toDTOArray(List<GpxDACCucccc2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucccc2022[] gpxDTOCucccc2022Tmp = new GpxDTOCucccc2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucccc2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCucccc2022 gpxDACCucccc2022 : dacs ) {
            gpxDTOCucccc2022Tmp[i] = toDTO( gpxDACCucccc2022 );
            i++;
        }

        return gpxDTOCucccc2022Tmp;
    }

    @Override
    public GpxDACCucccc2022[] toDAC(GpxDTOCucccc2022[] dtos) throws WebException {
        // The DTO-to-DAC batches do no batch preparation. Each element goes straight to
        // toDAC(dto), which obtains its own target through cdtMapper.lookup.
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucccc2022[] gpxDACCucccc2022Tmp = new GpxDACCucccc2022[dtos.length];
        int i = 0;
        for ( GpxDTOCucccc2022 gpxDTOCucccc2022 : dtos ) {
            gpxDACCucccc2022Tmp[i] = toDAC( gpxDTOCucccc2022 );
            i++;
        }

        return gpxDACCucccc2022Tmp;
    }

    @Override
    public List<GpxDACCucccc2022> toDAC(List<GpxDTOCucccc2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // As in the other batch methods, a null DTO in the list becomes a null entry at the same
        // position.
        List<GpxDACCucccc2022> list = new ArrayList<GpxDACCucccc2022>( dtos.size() );
        for ( GpxDTOCucccc2022 gpxDTOCucccc2022 : dtos ) {
            list.add( toDAC( gpxDTOCucccc2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucccc2022> toDACList(GpxDTOCucccc2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucccc2022> list = new ArrayList<GpxDACCucccc2022>( dtos.length );
        for ( GpxDTOCucccc2022 gpxDTOCucccc2022 : dtos ) {
            list.add( toDAC( gpxDTOCucccc2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucccc2022[] toDACArray(List<GpxDTOCucccc2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucccc2022[] gpxDACCucccc2022Tmp = new GpxDACCucccc2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCucccc2022 gpxDTOCucccc2022 : dtos ) {
            gpxDACCucccc2022Tmp[i] = toDAC( gpxDTOCucccc2022 );
            i++;
        }

        return gpxDACCucccc2022Tmp;
    }

    @Override
    public GpxDACCucccc2022 copyFieldsFromDtoToDac(GpxDTOCucccc2022 dto, GpxDACCucccc2022 dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise dac must be non-null,
        // because its setters are called on it directly. Unlike toDAC, no lookup happens here: the
        // caller supplies the target and gets that same object back.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already run on the pair before any field is written, so every copy
        // below lands on top of whatever it left in dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DAC stores users as Long ids obtained by cdtMapper.resolve from the DTO's user
        // objects, which is the reverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // This plain copy of the update count comes before the closing CdtMapper.resolveCountUpd
        // call, so that call has the last word on dac's count. Moving this copy below it would
        // overwrite anything that call changes.
        dac.setCountUpd( dto.getCountUpd() );
        // The amount, flag and code fields are copied value for value with no conversion. A new
        // field of this kind needs a matching line here, in toDAC and in toDTO to survive a round
        // trip.
        dac.setImp043( dto.getImp043() );
        dac.setImp044( dto.getImp044() );
        dac.setImp045( dto.getImp045() );
        dac.setImp046( dto.getImp046() );
        dac.setFlg047( dto.getFlg047() );
        dac.setFlg048mag( dto.getFlg048mag() );
        dac.setFlg048dic( dto.getFlg048dic() );
        dac.setFlg048nov( dto.getFlg048nov() );
        dac.setFlg048ott( dto.getFlg048ott() );
        dac.setFlg048set( dto.getFlg048set() );
        dac.setFlg048ago( dto.getFlg048ago() );
        dac.setFlg048lug( dto.getFlg048lug() );
        dac.setFlg048giu( dto.getFlg048giu() );
        dac.setFlg048apr( dto.getFlg048apr() );
        dac.setFlg048mar( dto.getFlg048mar() );
        dac.setFlg048feb( dto.getFlg048feb() );
        dac.setFlg048gen( dto.getFlg048gen() );
        dac.setCod049( dto.getCod049() );
        dac.setCfs050( dto.getCfs050() );
        // cdtMapper.resolve turns the DTO's reference into a GpxDACCua2022. If resolve returns a
        // different type, the cast throws ClassCastException.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCucccc2022 toDTO(GpxDACCucccc2022 dac) throws WebException {
        // A null dac gives null. A fresh DTO is created before anything else so that resolveProxy
        // has a target object to receive.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucccc2022 gpxDTOCucccc2022 = new GpxDTOCucccc2022();
        // When resolveProxy returns a non-null object, that object is returned as it is and none
        // of the copies below run. Only a null result falls through to filling the fresh DTO.
        GpxDTOCucccc2022 target = (GpxDTOCucccc2022) cdtMapper.resolveProxy( gpxDTOCucccc2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucccc2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucccc2022.setCRUD( dac.getCRUD() );
        gpxDTOCucccc2022.setPkid( dac.getPkid() );
        gpxDTOCucccc2022.setDataIns( dac.getDataIns() );
        // On the DTO side a user is the object that cdtMapper.toCdtDTOUserLog builds from the
        // stored Long id. Batch callers have already passed the whole batch to loadUserLogCache
        // before reaching this line.
        gpxDTOCucccc2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucccc2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCucccc2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucccc2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCucccc2022.setImp043( dac.getImp043() );
        gpxDTOCucccc2022.setImp044( dac.getImp044() );
        gpxDTOCucccc2022.setImp045( dac.getImp045() );
        gpxDTOCucccc2022.setImp046( dac.getImp046() );
        gpxDTOCucccc2022.setFlg047( dac.getFlg047() );
        gpxDTOCucccc2022.setFlg048mag( dac.getFlg048mag() );
        gpxDTOCucccc2022.setFlg048dic( dac.getFlg048dic() );
        gpxDTOCucccc2022.setFlg048nov( dac.getFlg048nov() );
        gpxDTOCucccc2022.setFlg048ott( dac.getFlg048ott() );
        gpxDTOCucccc2022.setFlg048set( dac.getFlg048set() );
        gpxDTOCucccc2022.setFlg048ago( dac.getFlg048ago() );
        gpxDTOCucccc2022.setFlg048lug( dac.getFlg048lug() );
        gpxDTOCucccc2022.setFlg048giu( dac.getFlg048giu() );
        gpxDTOCucccc2022.setFlg048apr( dac.getFlg048apr() );
        gpxDTOCucccc2022.setFlg048mar( dac.getFlg048mar() );
        gpxDTOCucccc2022.setFlg048feb( dac.getFlg048feb() );
        gpxDTOCucccc2022.setFlg048gen( dac.getFlg048gen() );
        gpxDTOCucccc2022.setCod049( dac.getCod049() );
        gpxDTOCucccc2022.setCfs050( dac.getCfs050() );
        // The linked record is converted by the static CdtMapper.toCdtDTOPkLite, not by a mapper
        // for GpxDACCua2022, so the DTO holds whatever that method builds from the DAC reference.
        gpxDTOCucccc2022.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // resolveToString runs after every setter, so it sees the fully populated DTO together
        // with its source.
        CdtMapper.resolveToString( gpxDTOCucccc2022, dac );

        return gpxDTOCucccc2022;
    }

    @Override
    public GpxDACCucccc2022 toDAC(GpxDTOCucccc2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is not created with new. cdtMapper.lookup supplies the GpxDACCucccc2022
        // instance for this dto, and every setter below writes into that instance.
        GpxDACCucccc2022 gpxDACCucccc2022 = (GpxDACCucccc2022) cdtMapper.lookup( dto, GpxDACCucccc2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucccc2022 );
        // This copy sequence matches copyFieldsFromDtoToDac line for line, including the final
        // resolveCountUpd. The two methods differ only in where the target comes from, so a field
        // added to one must be added to the other.
        gpxDACCucccc2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucccc2022.setPkid( dto.getPkid() );
        gpxDACCucccc2022.setCRUD( dto.getCRUD() );
        gpxDACCucccc2022.setDataIns( dto.getDataIns() );
        gpxDACCucccc2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucccc2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucccc2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucccc2022.setCountUpd( dto.getCountUpd() );
        gpxDACCucccc2022.setImp043( dto.getImp043() );
        gpxDACCucccc2022.setImp044( dto.getImp044() );
        gpxDACCucccc2022.setImp045( dto.getImp045() );
        gpxDACCucccc2022.setImp046( dto.getImp046() );
        gpxDACCucccc2022.setFlg047( dto.getFlg047() );
        gpxDACCucccc2022.setFlg048mag( dto.getFlg048mag() );
        gpxDACCucccc2022.setFlg048dic( dto.getFlg048dic() );
        gpxDACCucccc2022.setFlg048nov( dto.getFlg048nov() );
        gpxDACCucccc2022.setFlg048ott( dto.getFlg048ott() );
        gpxDACCucccc2022.setFlg048set( dto.getFlg048set() );
        gpxDACCucccc2022.setFlg048ago( dto.getFlg048ago() );
        gpxDACCucccc2022.setFlg048lug( dto.getFlg048lug() );
        gpxDACCucccc2022.setFlg048giu( dto.getFlg048giu() );
        gpxDACCucccc2022.setFlg048apr( dto.getFlg048apr() );
        gpxDACCucccc2022.setFlg048mar( dto.getFlg048mar() );
        gpxDACCucccc2022.setFlg048feb( dto.getFlg048feb() );
        gpxDACCucccc2022.setFlg048gen( dto.getFlg048gen() );
        gpxDACCucccc2022.setCod049( dto.getCod049() );
        gpxDACCucccc2022.setCfs050( dto.getCfs050() );
        gpxDACCucccc2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucccc2022 );

        return gpxDACCucccc2022;
    }
}
