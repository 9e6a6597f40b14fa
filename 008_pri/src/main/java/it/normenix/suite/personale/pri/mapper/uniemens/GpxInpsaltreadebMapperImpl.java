/*
 * Maps GpxDACInpsaltreadeb to GpxDTOInpsaltreadeb and back, for single objects, arrays and lists.
 * The eight collection methods only handle null, allocate a result of the input's size and pass
 * each element to the single-object toDTO or toDAC. Those two methods and copyFieldsFromDtoToDac
 * hold the field logic. Besides the shared audit fields, the record has two plain values,
 * codCausale and impImporto, copied unchanged. It also has one reference, inpsdatiretr, which
 * leaves as a key-only DTO and comes back as a GpxDACInpsdatiretr resolved by cdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsaltreadeb;
import it.saga.pubblici.personale.dac.GpxDACInpsaltreadeb;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsaltreadebMapperImpl extends GpxInpsaltreadebMapper {

    /**
     * Both helpers are created through MapStruct's Mappers.getMapper at construction time,
     * matching the uses list on GpxInpsaltreadebMapper. All proxy, lookup, user-log and reference
     * handling below goes through cdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Converts a DAC array. The empty result array and the whole source array are passed to
     * loadUserLogCache once, ahead of the loop, so that batch-level step comes before every
     * per-element toCdtDTOUserLog call. Position is kept through i: source index k fills result
     * index k, and a null source element leaves null there.
     */
    @Override
    public GpxDTOInpsaltreadeb[] toDTO(GpxDACInpsaltreadeb[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsaltreadeb[] gpxDTOInpsaltreadebTmp = new GpxDTOInpsaltreadeb[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOInpsaltreadebTmp, dacs );
        int i = 0;
        for ( GpxDACInpsaltreadeb gpxDACInpsaltreadeb : dacs ) {
            gpxDTOInpsaltreadebTmp[i] = toDTO( gpxDACInpsaltreadeb );
            i++;
        }

        return gpxDTOInpsaltreadebTmp;
    }

    /**
     * List counterpart of the array method: the same up-front loadUserLogCache call, then one
     * toDTO per element, appended in iteration order. An empty list gives an empty ArrayList, not
     * null.
     */
    @Override
    public List<GpxDTOInpsaltreadeb> toDTO(List<GpxDACInpsaltreadeb> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsaltreadeb> list = new ArrayList<GpxDTOInpsaltreadeb>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsaltreadeb gpxDACInpsaltreadeb : dacs ) {
            list.add( toDTO( gpxDACInpsaltreadeb ) );
        }

        return list;
    }

    /**
     * Array to list; the list is presized to dacs.length, and its content and order match the
     * array method.
     */
    @Override
    public List<GpxDTOInpsaltreadeb> toDTOList(GpxDACInpsaltreadeb[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsaltreadeb> list = new ArrayList<GpxDTOInpsaltreadeb>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsaltreadeb gpxDACInpsaltreadeb : dacs ) {
            list.add( toDTO( gpxDACInpsaltreadeb ) );
        }

        return list;
    }

    /**
     * List to array; the array length is fixed from dacs.size() before the loop, so the list must
     * not grow or shrink while it is being converted.
     */
    @Override
    public GpxDTOInpsaltreadeb[] toDTOArray(List<GpxDACInpsaltreadeb> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsaltreadeb[] gpxDTOInpsaltreadebTmp = new GpxDTOInpsaltreadeb[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsaltreadebTmp, dacs );
        int i = 0;
        for ( GpxDACInpsaltreadeb gpxDACInpsaltreadeb : dacs ) {
            gpxDTOInpsaltreadebTmp[i] = toDTO( gpxDACInpsaltreadeb );
            i++;
        }

        return gpxDTOInpsaltreadebTmp;
    }

    /**
     * Reverse direction on an array. No loadUserLogCache call is made here; every element, null
     * included, is passed to the single toDAC, which returns null for a null DTO.
     */
    @Override
    public GpxDACInpsaltreadeb[] toDAC(GpxDTOInpsaltreadeb[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsaltreadeb[] gpxDACInpsaltreadebTmp = new GpxDACInpsaltreadeb[dtos.length];
        int i = 0;
        for ( GpxDTOInpsaltreadeb gpxDTOInpsaltreadeb : dtos ) {
            gpxDACInpsaltreadebTmp[i] = toDAC( gpxDTOInpsaltreadeb );
            i++;
        }

        return gpxDACInpsaltreadebTmp;
    }

    /**
     * The list, array-to-list and list-to-array reverse variants follow the same pattern, with
     * only the container type changing.
     */
    @Override
    public List<GpxDACInpsaltreadeb> toDAC(List<GpxDTOInpsaltreadeb> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsaltreadeb> list = new ArrayList<GpxDACInpsaltreadeb>( dtos.size() );
        for ( GpxDTOInpsaltreadeb gpxDTOInpsaltreadeb : dtos ) {
            list.add( toDAC( gpxDTOInpsaltreadeb ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsaltreadeb> toDACList(GpxDTOInpsaltreadeb[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsaltreadeb> list = new ArrayList<GpxDACInpsaltreadeb>( dtos.length );
        for ( GpxDTOInpsaltreadeb gpxDTOInpsaltreadeb : dtos ) {
            list.add( toDAC( gpxDTOInpsaltreadeb ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsaltreadeb[] toDACArray(List<GpxDTOInpsaltreadeb> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsaltreadeb[] gpxDACInpsaltreadebTmp = new GpxDACInpsaltreadeb[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsaltreadeb gpxDTOInpsaltreadeb : dtos ) {
            gpxDACInpsaltreadebTmp[i] = toDAC( gpxDTOInpsaltreadeb );
            i++;
        }

        return gpxDACInpsaltreadebTmp;
    }

    /**
     * Fills an existing DAC from a DTO and returns it. When dto is null the method returns null
     * without touching dac; otherwise dac must not be null, since its setters are called without a
     * check. Fake-proxy resolution runs before any field is written, and resolveCountUpd runs
     * after all of them.
     */
    @Override
    public GpxDACInpsaltreadeb copyFieldsFromDtoToDac(GpxDTOInpsaltreadeb dto, GpxDACInpsaltreadeb dac) throws WebException {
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
        // Insert and update users are held as user-log DTOs and stored as Long ids, so each is
        // resolved with Long.class.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is set from the DTO here, and the closing resolveCountUpd call then works on a
        // DAC that already holds that value. Moving this copy after that call would overwrite its
        // effect.
        dac.setCountUpd( dto.getCountUpd() );
        // codCausale and impImporto pass through unchanged in both directions. A new plain field
        // must be added here, in toDAC and in toDTO.
        dac.setCodCausale( dto.getCodCausale() );
        dac.setImpImporto( dto.getImpImporto() );
        // inpsdatiretr arrives as a key-only DTO; cdtMapper.resolve turns it into the DAC
        // reference, which is cast to GpxDACInpsdatiretr.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Converts one DAC. cdtMapper.resolveProxy receives the new empty DTO and the DAC. A non-null
     * result short-circuits the method and is returned in place of the new DTO, skipping every
     * field copy, messages and audit data included.
     */
    @Override
    public GpxDTOInpsaltreadeb toDTO(GpxDACInpsaltreadeb dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsaltreadeb gpxDTOInpsaltreadeb = new GpxDTOInpsaltreadeb();
        GpxDTOInpsaltreadeb target = (GpxDTOInpsaltreadeb) cdtMapper.resolveProxy( gpxDTOInpsaltreadeb, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsaltreadeb.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsaltreadeb.setCRUD( dac.getCRUD() );
        gpxDTOInpsaltreadeb.setPkid( dac.getPkid() );
        gpxDTOInpsaltreadeb.setDataIns( dac.getDataIns() );
        // toCdtDTOUserLog turns the stored user ids into user-log DTOs, the inverse of the resolve
        // calls used when going back to the DAC.
        gpxDTOInpsaltreadeb.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsaltreadeb.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsaltreadeb.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsaltreadeb.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsaltreadeb.setCodCausale( dac.getCodCausale() );
        gpxDTOInpsaltreadeb.setImpImporto( dac.getImpImporto() );
        // The reference is reduced to a key-only DTO by the static toCdtDTOPkLite, so the
        // GpxDACInpsdatiretr row is not mapped in full here.
        gpxDTOInpsaltreadeb.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // resolveToString is called last, once every field above is set.
        CdtMapper.resolveToString( gpxDTOInpsaltreadeb, dac );

        return gpxDTOInpsaltreadeb;
    }

    /**
     * Builds a DAC from a DTO. The instance comes from cdtMapper.lookup on the DTO rather than
     * from a constructor. It then gets the fake-proxy step and the same field sequence as
     * copyFieldsFromDtoToDac, ending with resolveCountUpd.
     */
    @Override
    public GpxDACInpsaltreadeb toDAC(GpxDTOInpsaltreadeb dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsaltreadeb gpxDACInpsaltreadeb = (GpxDACInpsaltreadeb) cdtMapper.lookup( dto, GpxDACInpsaltreadeb.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsaltreadeb );
        gpxDACInpsaltreadeb.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsaltreadeb.setPkid( dto.getPkid() );
        gpxDACInpsaltreadeb.setCRUD( dto.getCRUD() );
        gpxDACInpsaltreadeb.setDataIns( dto.getDataIns() );
        gpxDACInpsaltreadeb.setDataUpd( dto.getDataUpd() );
        gpxDACInpsaltreadeb.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsaltreadeb.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsaltreadeb.setCountUpd( dto.getCountUpd() );
        gpxDACInpsaltreadeb.setCodCausale( dto.getCodCausale() );
        gpxDACInpsaltreadeb.setImpImporto( dto.getImpImporto() );
        gpxDACInpsaltreadeb.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsaltreadeb );

        return gpxDACInpsaltreadeb;
    }
}
