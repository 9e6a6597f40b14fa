/*
 * Moves a record carrying six code/amount pairs and a nested Cub between its DAC and DTO forms.
 * The conversion in each direction lives in a single-object method (toDTO or toDAC), and all batch
 * methods reuse it element by element. CdtMapper supplies proxy resolution, lookup, user-log
 * conversion, resolveToString and the update count; MsgMessagesMapper converts messages, and
 * GpxCubCompleteMapper converts or updates the Cub. The DTO-direction batches call
 * loadUserLogCache once before converting any element, and copyFieldsFromDtoToDac updates a DAC
 * the caller supplies, keeping its existing Cub object.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubonedetrExtented;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubonedetr2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubonedetr2022 and GpxDTOCubonedetrExtented, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubonedetrExtendedMapperImpl extends GpxCubonedetrExtendedMapper {

    /**
     * The three helper mappers come from the MapStruct factory when this mapper is built; every
     * method below reaches its helpers only through these fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Converts one DAC; a null element inside a batch reaches this method and becomes null at the
     * same position.
     */
    @Override
    public GpxDTOCubonedetrExtented toDTO(GpxDACCubonedetr2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubonedetrExtented gpxDTOCubonedetrExtented = new GpxDTOCubonedetrExtented();

        // resolveProxy is given the fresh DTO and the source DAC. When it answers non-null, that
        // object is returned at once, so none of the copies below run and resolveToString is
        // skipped.
        GpxDTOCubonedetrExtented target = cdtMapper.resolveProxy( gpxDTOCubonedetrExtented,dac );
        if ( target != null )
            return target;

        gpxDTOCubonedetrExtented.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubonedetrExtented.setCRUD( dac.getCRUD() );
        gpxDTOCubonedetrExtented.setPkid( dac.getPkid() );
        gpxDTOCubonedetrExtented.setDataIns( dac.getDataIns() );
        // User ids are turned into user-log DTOs by CdtMapper here; toDAC turns them back into
        // Long values with cdtMapper.resolve, so the two directions must be kept in step.
        gpxDTOCubonedetrExtented.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubonedetrExtented.setDataUpd( dac.getDataUpd() );
        gpxDTOCubonedetrExtented.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubonedetrExtented.setCountUpd( dac.getCountUpd() );
        // The pair fields are copied from the highest number down, from Imp352 to Cod341, in the
        // same order in all three copying methods, which keeps the three lists easy to compare
        // when one changes.
        gpxDTOCubonedetrExtented.setImp352( dac.getImp352() );
        gpxDTOCubonedetrExtented.setCod351( dac.getCod351() );
        gpxDTOCubonedetrExtented.setImp350( dac.getImp350() );
        gpxDTOCubonedetrExtented.setCod349( dac.getCod349() );
        gpxDTOCubonedetrExtented.setImp348( dac.getImp348() );
        gpxDTOCubonedetrExtented.setCod347( dac.getCod347() );
        gpxDTOCubonedetrExtented.setImp346( dac.getImp346() );
        gpxDTOCubonedetrExtented.setCod345( dac.getCod345() );
        gpxDTOCubonedetrExtented.setImp344( dac.getImp344() );
        gpxDTOCubonedetrExtented.setCod343( dac.getCod343() );
        gpxDTOCubonedetrExtented.setImp342( dac.getImp342() );
        gpxDTOCubonedetrExtented.setCod341( dac.getCod341() );
        // The Cub is converted last through GpxCubCompleteMapper.toDTO, and its result is stored
        // as is.
        gpxDTOCubonedetrExtented.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );

        // resolveToString runs only on a fully populated DTO, including its Cub.
        cdtMapper.resolveToString( gpxDTOCubonedetrExtented,dac );
        return gpxDTOCubonedetrExtented;
    }

    /**
     * Array to array: the output has the input's length, and index i keeps each result at its
     * input position. For example, [p, null, q] gives [P, null, Q].
     */
    @Override
    public GpxDTOCubonedetrExtented[] toDTO(GpxDACCubonedetr2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonedetrExtented[] gpxDTOCubonedetrExtentedTmp = new GpxDTOCubonedetrExtented[ dacs.length ];
        // loadUserLogCache receives the still-empty result and the whole source array once, before
        // the first per-element conversion.
        cdtMapper.loadUserLogCache( gpxDTOCubonedetrExtentedTmp, dacs );
        int i = 0;
        for ( GpxDACCubonedetr2022 gpxDACCubonedetr2022 : dacs ) {
            gpxDTOCubonedetrExtentedTmp[i] = toDTO( gpxDACCubonedetr2022 );
            i++;
        }

        return gpxDTOCubonedetrExtentedTmp;
    }

    /**
     * List to list; the ArrayList is sized to the input, so adding every converted element needs
     * no growth.
     */
    @Override
    public List<GpxDTOCubonedetrExtented> toDTO(List<GpxDACCubonedetr2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubonedetrExtented> list = new ArrayList<GpxDTOCubonedetrExtented>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubonedetr2022 gpxDACCubonedetr2022 : dacs ) {
            list.add( toDTO( gpxDACCubonedetr2022 ) );
        }

        return list;
    }

    /**
     * Array to list, with the same single loadUserLogCache call placed before the loop.
     */
    @Override
    public List<GpxDTOCubonedetrExtented> toDTOList(GpxDACCubonedetr2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubonedetrExtented> list = new ArrayList<GpxDTOCubonedetrExtented>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubonedetr2022 gpxDACCubonedetr2022 : dacs ) {
            list.add( toDTO( gpxDACCubonedetr2022 ) );
        }

        return list;
    }

    /**
     * List to array; the array length is fixed from dacs.size() before the loop fills each slot in
     * order.
     */
    @Override
    public GpxDTOCubonedetrExtented[] toDTOArray(List<GpxDACCubonedetr2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubonedetrExtented[] gpxDTOCubonedetrExtentedTmp = new GpxDTOCubonedetrExtented[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubonedetrExtentedTmp, dacs );
        int i = 0;
        for ( GpxDACCubonedetr2022 gpxDACCubonedetr2022 : dacs ) {
            gpxDTOCubonedetrExtentedTmp[i] = toDTO( gpxDACCubonedetr2022 );
            i++;
        }

        return gpxDTOCubonedetrExtentedTmp;
    }

    /**
     * The target DAC is obtained with cdtMapper.lookup rather than constructed, and
     * resolveFakeProxy runs on it before any assignment, so every field set below replaces what
     * those calls left.
     */
    @Override
    public GpxDACCubonedetr2022 toDAC(GpxDTOCubonedetrExtented dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubonedetr2022 gpxDACCubonedetr2022 = (GpxDACCubonedetr2022) cdtMapper.lookup( dto, GpxDACCubonedetr2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubonedetr2022 );

        gpxDACCubonedetr2022.setPkid( dto.getPkid() );
        gpxDACCubonedetr2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubonedetr2022.setCRUD( dto.getCRUD() );
        gpxDACCubonedetr2022.setDataIns( dto.getDataIns() );
        gpxDACCubonedetr2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubonedetr2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubonedetr2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubonedetr2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubonedetr2022.setImp352( dto.getImp352() );
        gpxDACCubonedetr2022.setCod351( dto.getCod351() );
        gpxDACCubonedetr2022.setImp350( dto.getImp350() );
        gpxDACCubonedetr2022.setCod349( dto.getCod349() );
        gpxDACCubonedetr2022.setImp348( dto.getImp348() );
        gpxDACCubonedetr2022.setCod347( dto.getCod347() );
        gpxDACCubonedetr2022.setImp346( dto.getImp346() );
        gpxDACCubonedetr2022.setCod345( dto.getCod345() );
        gpxDACCubonedetr2022.setImp344( dto.getImp344() );
        gpxDACCubonedetr2022.setCod343( dto.getCod343() );
        gpxDACCubonedetr2022.setImp342( dto.getImp342() );
        gpxDACCubonedetr2022.setCod341( dto.getCod341() );
        // toDAC swaps in the Cub returned by GpxCubCompleteMapper.toDAC, while
        // copyFieldsFromDtoToDac keeps an existing Cub object and copies into it.
        gpxDACCubonedetr2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );

        // resolveCountUpd runs after countUpd and every other field are copied, so whatever it
        // sets is final.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubonedetr2022 );

        return gpxDACCubonedetr2022;
    }

    /**
     * In the DAC direction the batches do no batch preparation; each element goes through toDAC
     * alone, and nulls keep their slots.
     */
    @Override
    public GpxDACCubonedetr2022[] toDAC(GpxDTOCubonedetrExtented[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubonedetr2022[] gpxDACCubonedetr2022Tmp = new GpxDACCubonedetr2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubonedetrExtented gpxDTOCubonedetrExtented : dtos ) {
            gpxDACCubonedetr2022Tmp[i] = toDAC( gpxDTOCubonedetrExtented );
            i++;
        }

        return gpxDACCubonedetr2022Tmp;
    }

    /**
     * List variant of the loop above; each output position holds the conversion of the same input
     * position.
     */
    @Override
    public List<GpxDACCubonedetr2022> toDAC(List<GpxDTOCubonedetrExtented> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubonedetr2022> list = new ArrayList<GpxDACCubonedetr2022>( dtos.size() );
        for ( GpxDTOCubonedetrExtented gpxDTOCubonedetrExtented : dtos ) {
            list.add( toDAC( gpxDTOCubonedetrExtented ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubonedetr2022> toDACList(GpxDTOCubonedetrExtented[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubonedetr2022> list = new ArrayList<GpxDACCubonedetr2022>( dtos.length );
        for ( GpxDTOCubonedetrExtented gpxDTOCubonedetrExtented : dtos ) {
            list.add( toDAC( gpxDTOCubonedetrExtented ) );
        }

        return list;
    }

    @Override
    public GpxDACCubonedetr2022[] toDACArray(List<GpxDTOCubonedetrExtented> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubonedetr2022[] gpxDACCubonedetr2022Tmp = new GpxDACCubonedetr2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubonedetrExtented gpxDTOCubonedetrExtented : dtos ) {
            gpxDACCubonedetr2022Tmp[i] = toDAC( gpxDTOCubonedetrExtented );
            i++;
        }

        return gpxDACCubonedetr2022Tmp;
    }

    /**
     * Fills the caller's dac from the DTO and returns that same dac. A null dto returns null
     * without touching dac, so a caller should not assume the result is always dac.
     */
    @Override
    public GpxDACCubonedetr2022 copyFieldsFromDtoToDac(GpxDTOCubonedetrExtented dto, GpxDACCubonedetr2022 dac) throws WebException {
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
        dac.setImp352( dto.getImp352() );
        dac.setCod351( dto.getCod351() );
        dac.setImp350( dto.getImp350() );
        dac.setCod349( dto.getCod349() );
        dac.setImp348( dto.getImp348() );
        dac.setCod347( dto.getCod347() );
        dac.setImp346( dto.getImp346() );
        dac.setCod345( dto.getCod345() );
        dac.setImp344( dto.getImp344() );
        dac.setCod343( dto.getCod343() );
        dac.setImp342( dto.getImp342() );
        dac.setCod341( dto.getCod341() );
        // There are three Cub cases. If both sides have a Cub, the DTO's Cub is copied into the
        // existing DAC Cub and that object is kept. If the DAC has none, one is first obtained
        // through lookup with the DTO's Cub. If the DTO has no Cub, the DAC's Cub is cleared.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }

        // As in toDAC, the update count is resolved last, after the Cub has been handled.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
