/*
 * Converts a record with several amounts, codes, a flag and a link to a GpxDACCua2022 parent
 * between its DAC and DTO forms. The eight batch methods share one pattern: return null for null
 * input, allocate a container of the same size, then fill it in order through the single-element
 * toDTO or toDAC. The DTO-bound ones call CdtMapper's loadUserLogCache once beforehand. The
 * single-element methods wrap the plain field copies with CdtMapper calls: proxy resolution first,
 * then a count fix-up or toString step last. The parent link passes through CdtMapper in both
 * directions.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucaltrienti2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucaltrienti2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucaltrienti2022MapperImpl extends GpxCucaltrienti2022Mapper {

    /**
     * These helpers come from MapStruct's Mappers factory. They are this class's only state and
     * are shared by every method in it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCucaltrienti2022[] toDTO(GpxDACCucaltrienti2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // With one slot per source, a 4-element input fills slots 0 to 3 in source order. A null
        // source element maps to null and leaves its slot null. A zero-length input returns a
        // zero-length array.
        GpxDTOCucaltrienti2022[] gpxDTOCucaltrienti2022Tmp = new GpxDTOCucaltrienti2022[dacs.length];
        // This call gets both the unfilled target and every source before the first conversion, so
        // it runs once for the whole batch.
        cdtMapper.loadUserLogCache( gpxDTOCucaltrienti2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 : dacs ) {
            gpxDTOCucaltrienti2022Tmp[i] = toDTO( gpxDACCucaltrienti2022 );
            i++;
        }

        return gpxDTOCucaltrienti2022Tmp;
    }

    @Override
    public List<GpxDTOCucaltrienti2022> toDTO(List<GpxDACCucaltrienti2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // This is the list form of the array method above. Null elements are kept as null entries,
        // and an empty list gives an empty list rather than null.
        List<GpxDTOCucaltrienti2022> list = new ArrayList<GpxDTOCucaltrienti2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 : dacs ) {
            list.add( toDTO( gpxDACCucaltrienti2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucaltrienti2022> toDTOList(GpxDACCucaltrienti2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // This is the array-in, list-out variant, with the same single loadUserLogCache call
        // before converting.
        List<GpxDTOCucaltrienti2022> list = new ArrayList<GpxDTOCucaltrienti2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 : dacs ) {
            list.add( toDTO( gpxDACCucaltrienti2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucaltrienti2022[] toDTOArray(List<GpxDACCucaltrienti2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // size() fixes the array length up front, and the list's iteration order decides the slot
        // order.
        GpxDTOCucaltrienti2022[] gpxDTOCucaltrienti2022Tmp = new GpxDTOCucaltrienti2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucaltrienti2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 : dacs ) {
            gpxDTOCucaltrienti2022Tmp[i] = toDTO( gpxDACCucaltrienti2022 );
            i++;
        }

        return gpxDTOCucaltrienti2022Tmp;
    }

    @Override
    public GpxDACCucaltrienti2022[] toDAC(GpxDTOCucaltrienti2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DAC-bound batches skip loadUserLogCache and rely on the lookup done inside each
        // single-element toDAC.
        GpxDACCucaltrienti2022[] gpxDACCucaltrienti2022Tmp = new GpxDACCucaltrienti2022[dtos.length];
        int i = 0;
        for ( GpxDTOCucaltrienti2022 gpxDTOCucaltrienti2022 : dtos ) {
            gpxDACCucaltrienti2022Tmp[i] = toDAC( gpxDTOCucaltrienti2022 );
            i++;
        }

        return gpxDACCucaltrienti2022Tmp;
    }

    @Override
    public List<GpxDACCucaltrienti2022> toDAC(List<GpxDTOCucaltrienti2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucaltrienti2022> list = new ArrayList<GpxDACCucaltrienti2022>( dtos.size() );
        for ( GpxDTOCucaltrienti2022 gpxDTOCucaltrienti2022 : dtos ) {
            list.add( toDAC( gpxDTOCucaltrienti2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucaltrienti2022> toDACList(GpxDTOCucaltrienti2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucaltrienti2022> list = new ArrayList<GpxDACCucaltrienti2022>( dtos.length );
        for ( GpxDTOCucaltrienti2022 gpxDTOCucaltrienti2022 : dtos ) {
            list.add( toDAC( gpxDTOCucaltrienti2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucaltrienti2022[] toDACArray(List<GpxDTOCucaltrienti2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucaltrienti2022[] gpxDACCucaltrienti2022Tmp = new GpxDACCucaltrienti2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCucaltrienti2022 gpxDTOCucaltrienti2022 : dtos ) {
            gpxDACCucaltrienti2022Tmp[i] = toDAC( gpxDTOCucaltrienti2022 );
            i++;
        }

        return gpxDACCucaltrienti2022Tmp;
    }

    @Override
    public GpxDACCucaltrienti2022 copyFieldsFromDtoToDac(GpxDTOCucaltrienti2022 dto, GpxDACCucaltrienti2022 dac) throws WebException {
        // This updates a DAC supplied by the caller instead of one obtained through lookup. A null
        // dto returns null and leaves dac as it was. A non-null dto needs a non-null dac, because
        // its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies follow the fake-proxy step, so the DTO's values override whatever that step
        // placed on the DAC.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO's user references come back as Long values through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The amount, flag, code and description fields are copied directly, with no conversion,
        // so the DTO and DAC must use matching types for each.
        dac.setImpAltricontr( dto.getImpAltricontr() );
        dac.setFlgAltricontr( dto.getFlgAltricontr() );
        dac.setImpContrvers( dto.getImpContrvers() );
        dac.setImpContrlav( dto.getImpContrlav() );
        dac.setImpContrdov( dto.getImpContrdov() );
        dac.setImpImpprev( dto.getImpImpprev() );
        dac.setCodCategoria( dto.getCodCategoria() );
        dac.setCodAzienda( dto.getCodAzienda() );
        dac.setDesEnteprev( dto.getDesEnteprev() );
        dac.setCfsEnteprev( dto.getCfsEnteprev() );
        // The parent link is resolved by cdtMapper into a GpxDACCua2022 and cast. It is set after
        // the plain fields, but before the count fix-up.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs after countUpd was copied, so any change it makes is the value that
        // comes back.
        return dac;
    }

    @Override
    public GpxDTOCucaltrienti2022 toDTO(GpxDACCucaltrienti2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucaltrienti2022 gpxDTOCucaltrienti2022 = new GpxDTOCucaltrienti2022();
        // The new DTO and the DAC are passed to resolveProxy first. A non-null result is returned
        // in place of the new DTO, and nothing below runs. Only a null result leads to the
        // field-by-field copy.
        GpxDTOCucaltrienti2022 target = (GpxDTOCucaltrienti2022) cdtMapper.resolveProxy( gpxDTOCucaltrienti2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucaltrienti2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucaltrienti2022.setCRUD( dac.getCRUD() );
        gpxDTOCucaltrienti2022.setPkid( dac.getPkid() );
        gpxDTOCucaltrienti2022.setDataIns( dac.getDataIns() );
        // The Long user ids become DTO user-log values through toCdtDTOUserLog. toDAC turns them
        // back with resolve(..., Long.class).
        gpxDTOCucaltrienti2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucaltrienti2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCucaltrienti2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucaltrienti2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCucaltrienti2022.setImpAltricontr( dac.getImpAltricontr() );
        gpxDTOCucaltrienti2022.setFlgAltricontr( dac.getFlgAltricontr() );
        gpxDTOCucaltrienti2022.setImpContrvers( dac.getImpContrvers() );
        gpxDTOCucaltrienti2022.setImpContrlav( dac.getImpContrlav() );
        gpxDTOCucaltrienti2022.setImpContrdov( dac.getImpContrdov() );
        gpxDTOCucaltrienti2022.setImpImpprev( dac.getImpImpprev() );
        gpxDTOCucaltrienti2022.setCodCategoria( dac.getCodCategoria() );
        gpxDTOCucaltrienti2022.setCodAzienda( dac.getCodAzienda() );
        gpxDTOCucaltrienti2022.setDesEnteprev( dac.getDesEnteprev() );
        gpxDTOCucaltrienti2022.setCfsEnteprev( dac.getCfsEnteprev() );
        // The parent appears on the DTO only in the pk-lite form from the static toCdtDTOPkLite,
        // not as a full nested DTO.
        gpxDTOCucaltrienti2022.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // This runs after every field, including the parent link, has been set, so it sees both
        // objects in their final state.
        CdtMapper.resolveToString( gpxDTOCucaltrienti2022, dac );

        return gpxDTOCucaltrienti2022;
    }

    @Override
    public GpxDACCucaltrienti2022 toDAC(GpxDTOCucaltrienti2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup for this DTO and is used without a null check, so
        // lookup must return a GpxDACCucaltrienti2022. The setters below then overwrite the listed
        // fields on that instance.
        GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 = (GpxDACCucaltrienti2022) cdtMapper.lookup( dto, GpxDACCucaltrienti2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucaltrienti2022 );
        gpxDACCucaltrienti2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucaltrienti2022.setPkid( dto.getPkid() );
        gpxDACCucaltrienti2022.setCRUD( dto.getCRUD() );
        gpxDACCucaltrienti2022.setDataIns( dto.getDataIns() );
        gpxDACCucaltrienti2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucaltrienti2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucaltrienti2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucaltrienti2022.setCountUpd( dto.getCountUpd() );
        gpxDACCucaltrienti2022.setImpAltricontr( dto.getImpAltricontr() );
        gpxDACCucaltrienti2022.setFlgAltricontr( dto.getFlgAltricontr() );
        gpxDACCucaltrienti2022.setImpContrvers( dto.getImpContrvers() );
        gpxDACCucaltrienti2022.setImpContrlav( dto.getImpContrlav() );
        gpxDACCucaltrienti2022.setImpContrdov( dto.getImpContrdov() );
        gpxDACCucaltrienti2022.setImpImpprev( dto.getImpImpprev() );
        gpxDACCucaltrienti2022.setCodCategoria( dto.getCodCategoria() );
        gpxDACCucaltrienti2022.setCodAzienda( dto.getCodAzienda() );
        gpxDACCucaltrienti2022.setDesEnteprev( dto.getDesEnteprev() );
        gpxDACCucaltrienti2022.setCfsEnteprev( dto.getCfsEnteprev() );
        gpxDACCucaltrienti2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucaltrienti2022 );

        // As in copyFieldsFromDtoToDac, resolveCountUpd is the last step before returning, after
        // countUpd and the parent link have been set.
        return gpxDACCucaltrienti2022;
    }
}
