/*
 * Converts GpxDACCucaltrienti2018 objects into GpxDTOCucaltrienti2018 objects and back, one at a
 * time or as arrays and lists. Each collection method returns null for null input and otherwise
 * builds a container of the same size. It hands every element to the single-object toDTO or toDAC,
 * so order and null elements carry over unchanged. Only the DTO-bound collection methods first
 * pass the whole batch to cdtMapper.loadUserLogCache. Single-object conversion copies audit data,
 * amounts, codes and the flag field by field, converts user ids with toCdtDTOUserLog one way and
 * to Long the other, and handles cua through CdtMapper helpers instead of a dedicated cua mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucaltrienti2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucaltrienti2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract GpxCucaltrienti2018Mapper; its only fields are the two
 * helper mappers, so no data from one call is kept here for the next.
 */
public class GpxCucaltrienti2018MapperImpl extends GpxCucaltrienti2018Mapper {

    /**
     * Both helpers come from MapStruct's Mappers factory when this object is built rather than
     * being injected, so the class needs no container to receive them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCucaltrienti2018[] toDTO(GpxDACCucaltrienti2018[] dacs) throws WebException {
        // A null array yields null, not an empty array; an empty array yields an empty array, with
        // loadUserLogCache still called on the zero-length pair.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucaltrienti2018[] gpxDTOCucaltrienti2018Tmp = new GpxDTOCucaltrienti2018[dacs.length];
        // loadUserLogCache receives the still-empty target array and every source once, before any
        // element is converted, so whatever it prepares for the batch is in place when each toDTO
        // call reaches toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCucaltrienti2018Tmp, dacs );
        int i = 0;
        // i keeps each result in the slot of its source: for dacs {a, null, c} the result is
        // {toDTO(a), null, toDTO(c)}, because the single toDTO maps a null element to null.
        for ( GpxDACCucaltrienti2018 gpxDACCucaltrienti2018 : dacs ) {
            gpxDTOCucaltrienti2018Tmp[i] = toDTO( gpxDACCucaltrienti2018 );
            i++;
        }

        return gpxDTOCucaltrienti2018Tmp;
    }

    @Override
    public List<GpxDTOCucaltrienti2018> toDTO(List<GpxDACCucaltrienti2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Presized to dacs.size(); add appends in iteration order, so result position k comes from
        // source position k.
        List<GpxDTOCucaltrienti2018> list = new ArrayList<GpxDTOCucaltrienti2018>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucaltrienti2018 gpxDACCucaltrienti2018 : dacs ) {
            list.add( toDTO( gpxDACCucaltrienti2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucaltrienti2018> toDTOList(GpxDACCucaltrienti2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out, with the same null rule, batch call and ordering as the
        // array-to-array toDTO.
        List<GpxDTOCucaltrienti2018> list = new ArrayList<GpxDTOCucaltrienti2018>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucaltrienti2018 gpxDACCucaltrienti2018 : dacs ) {
            list.add( toDTO( gpxDACCucaltrienti2018 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucaltrienti2018[] toDTOArray(List<GpxDACCucaltrienti2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed from dacs.size() before iterating, so the list must keep its
        // size while it is being converted.
        GpxDTOCucaltrienti2018[] gpxDTOCucaltrienti2018Tmp = new GpxDTOCucaltrienti2018[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCucaltrienti2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCucaltrienti2018 gpxDACCucaltrienti2018 : dacs ) {
            gpxDTOCucaltrienti2018Tmp[i] = toDTO( gpxDACCucaltrienti2018 );
            i++;
        }

        return gpxDTOCucaltrienti2018Tmp;
    }

    @Override
    public GpxDACCucaltrienti2018[] toDAC(GpxDTOCucaltrienti2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DAC-bound methods make no batch call: each element goes through the single toDAC, which
        // obtains its own target through cdtMapper.lookup.
        GpxDACCucaltrienti2018[] gpxDACCucaltrienti2018Tmp = new GpxDACCucaltrienti2018[dtos.length];
        int i = 0;
        for ( GpxDTOCucaltrienti2018 gpxDTOCucaltrienti2018 : dtos ) {
            gpxDACCucaltrienti2018Tmp[i] = toDAC( gpxDTOCucaltrienti2018 );
            i++;
        }

        return gpxDACCucaltrienti2018Tmp;
    }

    @Override
    public List<GpxDACCucaltrienti2018> toDAC(List<GpxDTOCucaltrienti2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucaltrienti2018> list = new ArrayList<GpxDACCucaltrienti2018>( dtos.size() );
        for ( GpxDTOCucaltrienti2018 gpxDTOCucaltrienti2018 : dtos ) {
            list.add( toDAC( gpxDTOCucaltrienti2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucaltrienti2018> toDACList(GpxDTOCucaltrienti2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucaltrienti2018> list = new ArrayList<GpxDACCucaltrienti2018>( dtos.length );
        for ( GpxDTOCucaltrienti2018 gpxDTOCucaltrienti2018 : dtos ) {
            list.add( toDAC( gpxDTOCucaltrienti2018 ) );
        }

        return list;
    }

    @Override
    public GpxDACCucaltrienti2018[] toDACArray(List<GpxDTOCucaltrienti2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucaltrienti2018[] gpxDACCucaltrienti2018Tmp = new GpxDACCucaltrienti2018[dtos.size()];
        int i = 0;
        for ( GpxDTOCucaltrienti2018 gpxDTOCucaltrienti2018 : dtos ) {
            gpxDACCucaltrienti2018Tmp[i] = toDAC( gpxDTOCucaltrienti2018 );
            i++;
        }

        return gpxDACCucaltrienti2018Tmp;
    }

    @Override
    public GpxDACCucaltrienti2018 copyFieldsFromDtoToDac(GpxDTOCucaltrienti2018 dto, GpxDACCucaltrienti2018 dac) throws WebException {
        // Fills the caller's dac instead of looking one up. A null dto returns null and leaves dac
        // untouched, so the return value is not always the dac passed in. A non-null dto needs a
        // non-null dac, since its setters are called without a check.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies run after resolveFakeProxy, so on any field both touch, the value from dto
        // is the one kept.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve turns the DTO's user references into the Long ids the DAC stores, the
        // reverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // This plain copy is not final: CdtMapper.resolveCountUpd runs after every other setter,
        // so anything it writes to countUpd supersedes this value.
        dac.setCountUpd( dto.getCountUpd() );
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
        // cua is not copied field by field: cdtMapper.resolve turns the DTO's cua into a
        // GpxDACCua2018, the counterpart of toCdtDTOPkLite in toDTO.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCucaltrienti2018 toDTO(GpxDACCucaltrienti2018 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucaltrienti2018 gpxDTOCucaltrienti2018 = new GpxDTOCucaltrienti2018();
        // resolveProxy gets the fresh DTO and the dac. When it returns non-null, that object is
        // returned as is, the field copy is skipped and the fresh DTO is dropped. Only a null
        // result leads to the copy below.
        GpxDTOCucaltrienti2018 target = (GpxDTOCucaltrienti2018) cdtMapper.resolveProxy( gpxDTOCucaltrienti2018, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCucaltrienti2018.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucaltrienti2018.setCRUD( dac.getCRUD() );
        gpxDTOCucaltrienti2018.setPkid( dac.getPkid() );
        gpxDTOCucaltrienti2018.setDataIns( dac.getDataIns() );
        // Both user ids go through toCdtDTOUserLog here, the step that the batch methods precede
        // with loadUserLogCache.
        gpxDTOCucaltrienti2018.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucaltrienti2018.setDataUpd( dac.getDataUpd() );
        gpxDTOCucaltrienti2018.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucaltrienti2018.setCountUpd( dac.getCountUpd() );
        gpxDTOCucaltrienti2018.setImpAltricontr( dac.getImpAltricontr() );
        gpxDTOCucaltrienti2018.setFlgAltricontr( dac.getFlgAltricontr() );
        gpxDTOCucaltrienti2018.setImpContrvers( dac.getImpContrvers() );
        gpxDTOCucaltrienti2018.setImpContrlav( dac.getImpContrlav() );
        gpxDTOCucaltrienti2018.setImpContrdov( dac.getImpContrdov() );
        gpxDTOCucaltrienti2018.setImpImpprev( dac.getImpImpprev() );
        gpxDTOCucaltrienti2018.setCodCategoria( dac.getCodCategoria() );
        gpxDTOCucaltrienti2018.setCodAzienda( dac.getCodAzienda() );
        gpxDTOCucaltrienti2018.setDesEnteprev( dac.getDesEnteprev() );
        gpxDTOCucaltrienti2018.setCfsEnteprev( dac.getCfsEnteprev() );
        // cua becomes whatever the static CdtMapper.toCdtDTOPkLite builds from dac.getCua(), not a
        // fully mapped cua DTO.
        gpxDTOCucaltrienti2018.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs after every setter, so it sees the fully filled DTO alongside its source.
        CdtMapper.resolveToString( gpxDTOCucaltrienti2018, dac );

        return gpxDTOCucaltrienti2018;
    }

    @Override
    public GpxDACCucaltrienti2018 toDAC(GpxDTOCucaltrienti2018 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup keyed on the dto, not from a constructor; the
        // setters below follow without a null check, so lookup must return an instance.
        GpxDACCucaltrienti2018 gpxDACCucaltrienti2018 = (GpxDACCucaltrienti2018) cdtMapper.lookup( dto, GpxDACCucaltrienti2018.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCucaltrienti2018 );
        // From here the copying matches copyFieldsFromDtoToDac line for line; only where the
        // target object comes from differs.
        gpxDACCucaltrienti2018.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucaltrienti2018.setPkid( dto.getPkid() );
        gpxDACCucaltrienti2018.setCRUD( dto.getCRUD() );
        gpxDACCucaltrienti2018.setDataIns( dto.getDataIns() );
        gpxDACCucaltrienti2018.setDataUpd( dto.getDataUpd() );
        gpxDACCucaltrienti2018.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCucaltrienti2018.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCucaltrienti2018.setCountUpd( dto.getCountUpd() );
        gpxDACCucaltrienti2018.setImpAltricontr( dto.getImpAltricontr() );
        gpxDACCucaltrienti2018.setFlgAltricontr( dto.getFlgAltricontr() );
        gpxDACCucaltrienti2018.setImpContrvers( dto.getImpContrvers() );
        gpxDACCucaltrienti2018.setImpContrlav( dto.getImpContrlav() );
        gpxDACCucaltrienti2018.setImpContrdov( dto.getImpContrdov() );
        gpxDACCucaltrienti2018.setImpImpprev( dto.getImpImpprev() );
        gpxDACCucaltrienti2018.setCodCategoria( dto.getCodCategoria() );
        gpxDACCucaltrienti2018.setCodAzienda( dto.getCodAzienda() );
        gpxDACCucaltrienti2018.setDesEnteprev( dto.getDesEnteprev() );
        gpxDACCucaltrienti2018.setCfsEnteprev( dto.getCfsEnteprev() );
        gpxDACCucaltrienti2018.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCucaltrienti2018 );

        return gpxDACCucaltrienti2018;
    }
}
