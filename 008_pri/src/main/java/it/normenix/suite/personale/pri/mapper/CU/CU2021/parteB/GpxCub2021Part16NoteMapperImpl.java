/*
 * Converts between GpxDACCub2021 records and GpxDTOCub2021Part16Note objects, singly or as arrays
 * and lists. The collection methods return null for null input and keep element order and
 * positions. The DTO-building ones call cdtMapper.loadUserLogCache once on the whole batch, then
 * map each element with the single-object toDTO. Besides pkid, CRUD, messages and the Cua link,
 * the mapping carries the insert and update dates, the insert and update user ids, countUpd, and a
 * nested DacCubcodnota object handled by GpxCubcodnota2021Mapper. The DAC-building paths finish
 * with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part16Note;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubcodnota2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part16NoteMapperImpl extends GpxCub2021Part16NoteMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Third helper, used only for the nested DacCubcodnota value, which is mapped in both
     * directions by its own mapper rather than copied by reference.
     */
    private final GpxCubcodnota2021Mapper gpxCubcodnota2021Mapper = Mappers.getMapper( GpxCubcodnota2021Mapper.class );

    /**
     * A null array gives null and an empty one gives an empty array. Each element keeps its index,
     * and a null element stays null because the single-object toDTO returns null for it.
     */
    @Override
    public GpxDTOCub2021Part16Note[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part16Note[] gpxDTOCub2021Part16NoteTmp = new GpxDTOCub2021Part16Note[dacs.length];
        // Called once with the empty result array and every source before the loop, so the batch
        // is handed to the cache before any toCdtDTOUserLog call inside toDTO.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part16NoteTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part16NoteTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part16NoteTmp;
    }

    /**
     * List form of the same steps; the result list is pre-sized to dacs.size() and filled in input
     * order.
     */
    @Override
    public List<GpxDTOCub2021Part16Note> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part16Note> list = new ArrayList<GpxDTOCub2021Part16Note>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Array input, list output, with the same single loadUserLogCache call ahead of the
     * per-element mapping.
     */
    @Override
    public List<GpxDTOCub2021Part16Note> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part16Note> list = new ArrayList<GpxDTOCub2021Part16Note>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * List input, array output; the counter i advances once per element, so result positions match
     * iteration order.
     */
    @Override
    public GpxDTOCub2021Part16Note[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part16Note[] gpxDTOCub2021Part16NoteTmp = new GpxDTOCub2021Part16Note[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part16NoteTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part16NoteTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part16NoteTmp;
    }

    /**
     * The DAC-building collection methods make no cache call; each DTO is passed straight to the
     * single-object toDAC.
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part16Note[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part16Note gpxDTOCub2021Part16Note : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part16Note );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part16Note> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part16Note gpxDTOCub2021Part16Note : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part16Note ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part16Note[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part16Note gpxDTOCub2021Part16Note : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part16Note ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part16Note> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part16Note gpxDTOCub2021Part16Note : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part16Note );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Copies into a caller-supplied DAC and returns it; a null dto returns null without touching
     * dac, while a null dac is not checked and will fail at its first setter.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part16Note dto, GpxDACCub2021 dac) throws WebException {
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
        // In this direction the user ids become Long values through cdtMapper.resolve, whereas
        // toDTO turns the DAC's ids into objects with cdtMapper.toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        // A null or non-null DacCubcodnota is handed to the nested mapper as is; the DAC stores
        // whatever that mapper returns.
        dac.setDacCubcodnota( gpxCubcodnota2021Mapper.toDAC( dto.getDacCubcodnota() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * When resolveProxy returns a DTO, that DTO is returned at once and none of the fields below
     * are set on the fresh instance, which is then discarded.
     */
    @Override
    public GpxDTOCub2021Part16Note toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part16Note gpxDTOCub2021Part16Note = new GpxDTOCub2021Part16Note();
        GpxDTOCub2021Part16Note target = (GpxDTOCub2021Part16Note) cdtMapper.resolveProxy( gpxDTOCub2021Part16Note, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part16Note.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part16Note.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part16Note.setPkid( dac.getPkid() );
        gpxDTOCub2021Part16Note.setDataIns( dac.getDataIns() );
        // Each user id is converted separately, once for the insert user and once for the update
        // user, through the cdtMapper instance.
        gpxDTOCub2021Part16Note.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCub2021Part16Note.setDataUpd( dac.getDataUpd() );
        gpxDTOCub2021Part16Note.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCub2021Part16Note.setCountUpd( dac.getCountUpd() );
        // The Cua link is reduced to the form given by the static CdtMapper.toCdtDTOPkLite rather
        // than a full DTO of the linked record.
        gpxDTOCub2021Part16Note.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part16Note.setDacCubcodnota( gpxCubcodnota2021Mapper.toDTO( dac.getDacCubcodnota() ) );
        // Placed last so it sees the DTO with all fields, the nested note object included, already
        // filled in.
        CdtMapper.resolveToString( gpxDTOCub2021Part16Note, dac );

        return gpxDTOCub2021Part16Note;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part16Note dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is obtained from cdtMapper.lookup for this dto and DAC class, not
        // constructed, and every setter below writes onto that returned object.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setDataIns( dto.getDataIns() );
        gpxDACCub2021.setDataUpd( dto.getDataUpd() );
        gpxDACCub2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCub2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCub2021.setCountUpd( dto.getCountUpd() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setDacCubcodnota( gpxCubcodnota2021Mapper.toDAC( dto.getDacCubcodnota() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCub2021 );

        return gpxDACCub2021;
    }
}
