/*
 * Maps a premium record between the data-access class GpxDACCubpremi2022 and the transfer class
 * GpxDTOCubpremiExtended, in both directions. The shared audit fields (messages, CRUD, pkid,
 * insert and update dates and users, update count) are mapped as in the sibling mappers of this
 * package. The nested cub goes through GpxCubCompleteMapper, and 26 code and amount fields, from
 * 571 to 632, are copied unchanged. Collection variants create a result of the input's length and
 * call the single-object toDTO or toDAC for each element in order. CdtMapper hooks frame every
 * conversion: resolveProxy or lookup plus resolveFakeProxy before the copy, and resolveToString or
 * resolveCountUpd after it.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubpremiExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubpremi2022 and GpxDTOCubpremiExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubpremiExtendedMapperImpl extends GpxCubpremiExtendedMapper {

    /**
     * Each field holds the instance MapStruct's Mappers.getMapper builds from the generated
     * implementation. The fields are final, so a mapper object keeps the same collaborators for
     * its lifetime.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * The new DTO is handed to resolveProxy before it holds any data. If that returns a non-null
     * DTO, it is returned at once and none of the copies below happen.
     */
    @Override
    public GpxDTOCubpremiExtended toDTO(GpxDACCubpremi2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubpremiExtended gpxDTOCubpremiExtended = new GpxDTOCubpremiExtended();

        GpxDTOCubpremiExtended target = cdtMapper.resolveProxy( gpxDTOCubpremiExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubpremiExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubpremiExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubpremiExtended.setPkid( dac.getPkid() );
        gpxDTOCubpremiExtended.setDataIns( dac.getDataIns() );
        // Both audit user ids are wrapped by toCdtDTOUserLog rather than copied as plain values,
        // and toDAC reverses this with resolve.
        gpxDTOCubpremiExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubpremiExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubpremiExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubpremiExtended.setCountUpd( dac.getCountUpd() );
        // Converting the nested cub is left to GpxCubCompleteMapper.toDTO, which also returns null
        // when the source has no cub.
        gpxDTOCubpremiExtended.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        // From here to 632, the 26 code and amount fields are copied one to one, with no
        // conversion. A field added to both classes must be added here and in both DAC-direction
        // methods.
        gpxDTOCubpremiExtended.setCod571( dac.getCod571() );
        gpxDTOCubpremiExtended.setImp572( dac.getImp572() );
        gpxDTOCubpremiExtended.setImp573( dac.getImp573() );
        gpxDTOCubpremiExtended.setImp574( dac.getImp574() );
        gpxDTOCubpremiExtended.setImp575( dac.getImp575() );
        gpxDTOCubpremiExtended.setImp576( dac.getImp576() );
        gpxDTOCubpremiExtended.setImp577( dac.getImp577() );
        gpxDTOCubpremiExtended.setImp578( dac.getImp578() );
        gpxDTOCubpremiExtended.setImp579( dac.getImp579() );
        gpxDTOCubpremiExtended.setImp580( dac.getImp580() );
        gpxDTOCubpremiExtended.setImp581( dac.getImp581() );
        gpxDTOCubpremiExtended.setCod591( dac.getCod591() );
        gpxDTOCubpremiExtended.setImp592( dac.getImp592() );
        gpxDTOCubpremiExtended.setImp593( dac.getImp593() );
        gpxDTOCubpremiExtended.setImp594( dac.getImp594() );
        gpxDTOCubpremiExtended.setImp595( dac.getImp595() );
        gpxDTOCubpremiExtended.setImp596( dac.getImp596() );
        gpxDTOCubpremiExtended.setImp597( dac.getImp597() );
        gpxDTOCubpremiExtended.setImp598( dac.getImp598() );
        gpxDTOCubpremiExtended.setImp599( dac.getImp599() );
        gpxDTOCubpremiExtended.setImp600( dac.getImp600() );
        gpxDTOCubpremiExtended.setImp601( dac.getImp601() );
        gpxDTOCubpremiExtended.setImp611( dac.getImp611() );
        gpxDTOCubpremiExtended.setImp612( dac.getImp612() );
        gpxDTOCubpremiExtended.setImp631( dac.getImp631() );
        gpxDTOCubpremiExtended.setImp632( dac.getImp632() );

        // This hook is called only on the path where fields were copied here, after every field is
        // set.
        cdtMapper.resolveToString( gpxDTOCubpremiExtended,dac );
        return gpxDTOCubpremiExtended;
    }

    @Override
    public GpxDTOCubpremiExtended[] toDTO(GpxDACCubpremi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremiExtended[] gpxDTOCubpremiExtendedTmp = new GpxDTOCubpremiExtended[ dacs.length ];
        // loadUserLogCache is given the empty target array and the full source array before the
        // loop converts anything, so it always sees every source element at once.
        cdtMapper.loadUserLogCache( gpxDTOCubpremiExtendedTmp, dacs );
        int i = 0;
        // The counter i keeps the result aligned with the input: for a source of [a, null, b], the
        // result is [toDTO(a), null, toDTO(b)].
        for ( GpxDACCubpremi2022 gpxDACCubpremi2022 : dacs ) {
            gpxDTOCubpremiExtendedTmp[i] = toDTO( gpxDACCubpremi2022 );
            i++;
        }

        return gpxDTOCubpremiExtendedTmp;
    }

    @Override
    public List<GpxDTOCubpremiExtended> toDTO(List<GpxDACCubpremi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremiExtended> list = new ArrayList<GpxDTOCubpremiExtended>( dacs.size() );
        // As with arrays, the list hook runs before the first add, while the result list is still
        // empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremi2022 gpxDACCubpremi2022 : dacs ) {
            list.add( toDTO( gpxDACCubpremi2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubpremiExtended> toDTOList(GpxDACCubpremi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremiExtended> list = new ArrayList<GpxDTOCubpremiExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremi2022 gpxDACCubpremi2022 : dacs ) {
            list.add( toDTO( gpxDACCubpremi2022 ) );
        }

        return list;
    }

    /**
     * This variant takes a list in and gives an array out, sized by dacs.size(), and applies the
     * same hook and per-element toDTO.
     */
    @Override
    public GpxDTOCubpremiExtended[] toDTOArray(List<GpxDACCubpremi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremiExtended[] gpxDTOCubpremiExtendedTmp = new GpxDTOCubpremiExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubpremiExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubpremi2022 gpxDACCubpremi2022 : dacs ) {
            gpxDTOCubpremiExtendedTmp[i] = toDTO( gpxDACCubpremi2022 );
            i++;
        }

        return gpxDTOCubpremiExtendedTmp;
    }

    /**
     * The DAC comes from lookup, keyed on the DTO and the target class, and is not created with
     * new. resolveFakeProxy then runs on it before pkid and the other fields are written.
     */
    @Override
    public GpxDACCubpremi2022 toDAC(GpxDTOCubpremiExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubpremi2022 gpxDACCubpremi2022 = (GpxDACCubpremi2022) cdtMapper.lookup( dto, GpxDACCubpremi2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubpremi2022 );

        gpxDACCubpremi2022.setPkid( dto.getPkid() );
        gpxDACCubpremi2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubpremi2022.setCRUD( dto.getCRUD() );
        gpxDACCubpremi2022.setDataIns( dto.getDataIns() );
        // resolve turns each DTO user reference back into a Long id.
        gpxDACCubpremi2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubpremi2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubpremi2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubpremi2022.setCountUpd( dto.getCountUpd() );
        // The nested cub is fully replaced by a new GpxCubCompleteMapper.toDAC result. Compare
        // copyFieldsFromDtoToDac, which keeps and updates the existing one.
        gpxDACCubpremi2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCubpremi2022.setCod571( dto.getCod571() );
        gpxDACCubpremi2022.setImp572( dto.getImp572() );
        gpxDACCubpremi2022.setImp573( dto.getImp573() );
        gpxDACCubpremi2022.setImp574( dto.getImp574() );
        gpxDACCubpremi2022.setImp575( dto.getImp575() );
        gpxDACCubpremi2022.setImp576( dto.getImp576() );
        gpxDACCubpremi2022.setImp577( dto.getImp577() );
        gpxDACCubpremi2022.setImp578( dto.getImp578() );
        gpxDACCubpremi2022.setImp579( dto.getImp579() );
        gpxDACCubpremi2022.setImp580( dto.getImp580() );
        gpxDACCubpremi2022.setImp581( dto.getImp581() );
        gpxDACCubpremi2022.setCod591( dto.getCod591() );
        gpxDACCubpremi2022.setImp592( dto.getImp592() );
        gpxDACCubpremi2022.setImp593( dto.getImp593() );
        gpxDACCubpremi2022.setImp594( dto.getImp594() );
        gpxDACCubpremi2022.setImp595( dto.getImp595() );
        gpxDACCubpremi2022.setImp596( dto.getImp596() );
        gpxDACCubpremi2022.setImp597( dto.getImp597() );
        gpxDACCubpremi2022.setImp598( dto.getImp598() );
        gpxDACCubpremi2022.setImp599( dto.getImp599() );
        gpxDACCubpremi2022.setImp600( dto.getImp600() );
        gpxDACCubpremi2022.setImp601( dto.getImp601() );
        gpxDACCubpremi2022.setImp611( dto.getImp611() );
        gpxDACCubpremi2022.setImp612( dto.getImp612() );
        gpxDACCubpremi2022.setImp631( dto.getImp631() );
        gpxDACCubpremi2022.setImp632( dto.getImp632() );

        // resolveCountUpd is called after countUpd has been copied, so it works on the DTO's value
        // already set on the DAC.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubpremi2022 );

        return gpxDACCubpremi2022;
    }

    /**
     * No loadUserLogCache call is made in the DAC direction. Each element is converted by toDAC
     * alone, and null elements stay null.
     */
    @Override
    public GpxDACCubpremi2022[] toDAC(GpxDTOCubpremiExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremi2022[] gpxDACCubpremi2022Tmp = new GpxDACCubpremi2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubpremiExtended gpxDTOCubpremiExtended : dtos ) {
            gpxDACCubpremi2022Tmp[i] = toDAC( gpxDTOCubpremiExtended );
            i++;
        }

        return gpxDACCubpremi2022Tmp;
    }

    @Override
    public List<GpxDACCubpremi2022> toDAC(List<GpxDTOCubpremiExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremi2022> list = new ArrayList<GpxDACCubpremi2022>( dtos.size() );
        for ( GpxDTOCubpremiExtended gpxDTOCubpremiExtended : dtos ) {
            list.add( toDAC( gpxDTOCubpremiExtended ) );
        }

        return list;
    }

    /**
     * This method takes an array in and gives a list out, sized by dtos.length, with the same
     * per-element toDAC.
     */
    @Override
    public List<GpxDACCubpremi2022> toDACList(GpxDTOCubpremiExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremi2022> list = new ArrayList<GpxDACCubpremi2022>( dtos.length );
        for ( GpxDTOCubpremiExtended gpxDTOCubpremiExtended : dtos ) {
            list.add( toDAC( gpxDTOCubpremiExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubpremi2022[] toDACArray(List<GpxDTOCubpremiExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremi2022[] gpxDACCubpremi2022Tmp = new GpxDACCubpremi2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubpremiExtended gpxDTOCubpremiExtended : dtos ) {
            gpxDACCubpremi2022Tmp[i] = toDAC( gpxDTOCubpremiExtended );
            i++;
        }

        return gpxDACCubpremi2022Tmp;
    }

    /**
     * The caller's dac is updated in place and returned. With a null dto, null is returned and dac
     * keeps its previous values. Only resolveFakeProxy runs on the outer record; no lookup is done
     * for it.
     */
    @Override
    public GpxDACCubpremi2022 copyFieldsFromDtoToDac(GpxDTOCubpremiExtended dto, GpxDACCubpremi2022 dac) throws WebException {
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
        // The cub branch keeps the target's nested object when there is one. If the target has
        // none, lookup supplies one before GpxCubCompleteMapper copies the DTO's cub fields into
        // it. A null DTO cub sets the target's cub to null.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        dac.setCod571( dto.getCod571() );
        dac.setImp572( dto.getImp572() );
        dac.setImp573( dto.getImp573() );
        dac.setImp574( dto.getImp574() );
        dac.setImp575( dto.getImp575() );
        dac.setImp576( dto.getImp576() );
        dac.setImp577( dto.getImp577() );
        dac.setImp578( dto.getImp578() );
        dac.setImp579( dto.getImp579() );
        dac.setImp580( dto.getImp580() );
        dac.setImp581( dto.getImp581() );
        dac.setCod591( dto.getCod591() );
        dac.setImp592( dto.getImp592() );
        dac.setImp593( dto.getImp593() );
        dac.setImp594( dto.getImp594() );
        dac.setImp595( dto.getImp595() );
        dac.setImp596( dto.getImp596() );
        dac.setImp597( dto.getImp597() );
        dac.setImp598( dto.getImp598() );
        dac.setImp599( dto.getImp599() );
        dac.setImp600( dto.getImp600() );
        dac.setImp601( dto.getImp601() );
        dac.setImp611( dto.getImp611() );
        dac.setImp612( dto.getImp612() );
        dac.setImp631( dto.getImp631() );
        dac.setImp632( dto.getImp632() );

        // As in toDAC, resolveCountUpd runs last, after countUpd and every other field have been
        // written.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
