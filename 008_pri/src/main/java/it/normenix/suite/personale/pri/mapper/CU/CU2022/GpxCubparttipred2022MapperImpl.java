/*
 * Translates one record type, holding a link to a parent Cub record and six alternating code and
 * amount fields, between its data-access and transfer forms. Array and list conversions in both
 * directions return null for a null source, allocate a container of matching size and call the
 * single-object toDTO or toDAC for each element. Before converting, only the DTO-bound collections
 * pass the empty target and full source to cdtMapper.loadUserLogCache. Single conversions copy
 * audit fields, the Cub link and the six values, and end with cdtMapper.resolveToString toward
 * DTOs or CdtMapper.resolveCountUpd toward DACs.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubparttipred2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubparttipred2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubparttipred2022MapperImpl extends GpxCubparttipred2022Mapper {

    /**
     * Fetched once when the mapper is constructed; every conversion on this instance uses the same
     * pair.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null in, null out; an empty array converts to an empty array. loadUserLogCache is invoked
     * one time, ahead of the loop, on the still-empty result. Because toDTO returns null for a
     * null element, gaps are kept in place: [x, null] maps to [X, null].
     */
    @Override
    public GpxDTOCubparttipred2022[] toDTO(GpxDACCubparttipred2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubparttipred2022[] gpxDTOCubparttipred2022Tmp = new GpxDTOCubparttipred2022[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOCubparttipred2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubparttipred2022 gpxDACCubparttipred2022 : dacs ) {
            gpxDTOCubparttipred2022Tmp[i] = toDTO( gpxDACCubparttipred2022 );
            i++;
        }

        return gpxDTOCubparttipred2022Tmp;
    }

    /**
     * Same as the array form, building an ArrayList sized to the source so the result keeps the
     * source order and count.
     */
    @Override
    public List<GpxDTOCubparttipred2022> toDTO(List<GpxDACCubparttipred2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubparttipred2022> list = new ArrayList<GpxDTOCubparttipred2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubparttipred2022 gpxDACCubparttipred2022 : dacs ) {
            list.add( toDTO( gpxDACCubparttipred2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubparttipred2022> toDTOList(GpxDACCubparttipred2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubparttipred2022> list = new ArrayList<GpxDTOCubparttipred2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubparttipred2022 gpxDACCubparttipred2022 : dacs ) {
            list.add( toDTO( gpxDACCubparttipred2022 ) );
        }

        return list;
    }

    /**
     * A for-each has no position, so i supplies it; the array is sized to dacs.size() and i
     * reaches that value exactly when the list is exhausted.
     */
    @Override
    public GpxDTOCubparttipred2022[] toDTOArray(List<GpxDACCubparttipred2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubparttipred2022[] gpxDTOCubparttipred2022Tmp = new GpxDTOCubparttipred2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubparttipred2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubparttipred2022 gpxDACCubparttipred2022 : dacs ) {
            gpxDTOCubparttipred2022Tmp[i] = toDTO( gpxDACCubparttipred2022 );
            i++;
        }

        return gpxDTOCubparttipred2022Tmp;
    }

    /**
     * DAC-bound conversions skip loadUserLogCache altogether. Each element is passed to toDAC,
     * which returns null for a null DTO and otherwise obtains its target through cdtMapper.lookup.
     */
    @Override
    public GpxDACCubparttipred2022[] toDAC(GpxDTOCubparttipred2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubparttipred2022[] gpxDACCubparttipred2022Tmp = new GpxDACCubparttipred2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubparttipred2022 gpxDTOCubparttipred2022 : dtos ) {
            gpxDACCubparttipred2022Tmp[i] = toDAC( gpxDTOCubparttipred2022 );
            i++;
        }

        return gpxDACCubparttipred2022Tmp;
    }

    @Override
    public List<GpxDACCubparttipred2022> toDAC(List<GpxDTOCubparttipred2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubparttipred2022> list = new ArrayList<GpxDACCubparttipred2022>( dtos.size() );
        for ( GpxDTOCubparttipred2022 gpxDTOCubparttipred2022 : dtos ) {
            list.add( toDAC( gpxDTOCubparttipred2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubparttipred2022> toDACList(GpxDTOCubparttipred2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubparttipred2022> list = new ArrayList<GpxDACCubparttipred2022>( dtos.length );
        for ( GpxDTOCubparttipred2022 gpxDTOCubparttipred2022 : dtos ) {
            list.add( toDAC( gpxDTOCubparttipred2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubparttipred2022[] toDACArray(List<GpxDTOCubparttipred2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubparttipred2022[] gpxDACCubparttipred2022Tmp = new GpxDACCubparttipred2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubparttipred2022 gpxDTOCubparttipred2022 : dtos ) {
            gpxDACCubparttipred2022Tmp[i] = toDAC( gpxDTOCubparttipred2022 );
            i++;
        }

        return gpxDACCubparttipred2022Tmp;
    }

    /**
     * Copies the DTO into the dac given by the caller and returns it. If dto is null, dac is left
     * as it was and null is returned; if dto is non-null, dac must be non-null because setters are
     * called on it straight away. resolveFakeProxy receives both before anything is written.
     */
    @Override
    public GpxDACCubparttipred2022 copyFieldsFromDtoToDac(GpxDTOCubparttipred2022 dto, GpxDACCubparttipred2022 dac) throws WebException {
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
        // User ids are resolved to Long through cdtMapper, the counterpart of the toCdtDTOUserLog
        // values toDTO produces.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // In this type the Cub link is copied before the code/amount fields; it is resolved to
        // GpxDACCub2022 and cast, while toDTO uses toCdtDTOPkLite for the reverse direction.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // The six code and amount values pass through unchanged, in ascending order from cod741 to
        // imp746.
        dac.setCod741( dto.getCod741() );
        dac.setImp742( dto.getImp742() );
        dac.setCod743( dto.getCod743() );
        dac.setImp744( dto.getImp744() );
        dac.setCod745( dto.getCod745() );
        dac.setImp746( dto.getImp746() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // By this point resolveCountUpd has run after all the setters, so it acted on the fully
        // copied dac.
        return dac;
    }

    /**
     * Null dac gives null. A fresh DTO is created; if cdtMapper.resolveProxy returns something
     * non-null for it, that object is returned and the copies below are skipped.
     */
    @Override
    public GpxDTOCubparttipred2022 toDTO(GpxDACCubparttipred2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubparttipred2022 gpxDTOCubparttipred2022 = new GpxDTOCubparttipred2022();
        GpxDTOCubparttipred2022 target = (GpxDTOCubparttipred2022) cdtMapper.resolveProxy( gpxDTOCubparttipred2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubparttipred2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubparttipred2022.setCRUD( dac.getCRUD() );
        gpxDTOCubparttipred2022.setPkid( dac.getPkid() );
        gpxDTOCubparttipred2022.setDataIns( dac.getDataIns() );
        gpxDTOCubparttipred2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubparttipred2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubparttipred2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubparttipred2022.setCountUpd( dac.getCountUpd() );
        // The parent Cub is converted with the static CdtMapper.toCdtDTOPkLite, not through the
        // cdtMapper instance field.
        gpxDTOCubparttipred2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubparttipred2022.setCod741( dac.getCod741() );
        gpxDTOCubparttipred2022.setImp742( dac.getImp742() );
        gpxDTOCubparttipred2022.setCod743( dac.getCod743() );
        gpxDTOCubparttipred2022.setImp744( dac.getImp744() );
        gpxDTOCubparttipred2022.setCod745( dac.getCod745() );
        gpxDTOCubparttipred2022.setImp746( dac.getImp746() );
        // resolveToString is applied only once every field, including the Cub link, has been set.
        CdtMapper.resolveToString( gpxDTOCubparttipred2022, dac );

        return gpxDTOCubparttipred2022;
    }

    /**
     * The target comes from cdtMapper.lookup on the dto rather than from the caller; the cast
     * result is used without a null check, so lookup must supply an instance of this DAC type. The
     * copies then match copyFieldsFromDtoToDac field for field.
     */
    @Override
    public GpxDACCubparttipred2022 toDAC(GpxDTOCubparttipred2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubparttipred2022 gpxDACCubparttipred2022 = (GpxDACCubparttipred2022) cdtMapper.lookup( dto, GpxDACCubparttipred2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubparttipred2022 );
        gpxDACCubparttipred2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubparttipred2022.setPkid( dto.getPkid() );
        gpxDACCubparttipred2022.setCRUD( dto.getCRUD() );
        gpxDACCubparttipred2022.setDataIns( dto.getDataIns() );
        gpxDACCubparttipred2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubparttipred2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubparttipred2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubparttipred2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubparttipred2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubparttipred2022.setCod741( dto.getCod741() );
        gpxDACCubparttipred2022.setImp742( dto.getImp742() );
        gpxDACCubparttipred2022.setCod743( dto.getCod743() );
        gpxDACCubparttipred2022.setImp744( dto.getImp744() );
        gpxDACCubparttipred2022.setCod745( dto.getCod745() );
        gpxDACCubparttipred2022.setImp746( dto.getImp746() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubparttipred2022 );

        return gpxDACCubparttipred2022;
    }
}
