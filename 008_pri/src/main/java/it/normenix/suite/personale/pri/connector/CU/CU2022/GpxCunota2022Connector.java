/*
 * Reads the notes attached to one CU record and returns them as DTOs through the mapper inherited
 * from CdtCrudConnector. getNote chooses the DAC type from the model code and runs an HQL read
 * through the GpxBLGPersonale bean, with the record key as the only parameter. It then hands the
 * resulting list to the mapper. Library and remote errors leave as the exception built by
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCunota2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCunota2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubcodnota2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCunota2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCunota2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCunota2022,GpxDACCunota2022, GpxCunota2022Mapper> {

    public GpxCunota2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCunota2022> dtoClass,
            Class<GpxDACCunota2022> dacClass, Class<GpxCunota2022Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    //Legge le note della CU indicata; con il modello CUD vengono lette da GpxDACCunota2022
    public List<GpxDTOCunota2022> getNote(AutCFGUserSession session, Long pkidCua)throws WebException {
        List<GpxDACCunota2022> lstDacCunota2022 = new ArrayList<GpxDACCunota2022>();

        String codTipoModello = "CUD";
        boolean modCUordinario=false;
        Object [] params=new Object[]{};
        String query="";

        // The model code decides the source: "CUD" sets modCUordinario to false, so
        // GpxDACCunota2022 rows are read; any other code would read GpxDACCubcodnota2022 rows
        // through the cub/cua chain.
        if(codTipoModello.equals("CUD"))
            modCUordinario=false;
        else
            modCUordinario=true;
        try {
            GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            // With a null pkidCua no query runs, and the empty list created above is what reaches
            // the mapper.
            if (pkidCua!=null){
                params=new Object[]{pkidCua};
                if (modCUordinario){
                    List<GpxDACCubcodnota2022> lstDac = new ArrayList<GpxDACCubcodnota2022>();
                    query ="select dac from GpxDACCubcodnota2022 dac join fetch dac.cub join fetch dac.cub.cua join fetch dac.cub.cua.cu770 where dac.cub.cua.pkid = ?";
                    lstDac = gpxBLGPersonale.readCollection(session, query, params).getList();

                    for (int i = 0; lstDac != null && i<lstDac.size(); i++){
                        GpxDACCubcodnota2022 cubcodnota = lstDac.get(i);
                    }
                }
                else{
                    List<GpxDACCunota2022> lstDac = new ArrayList<GpxDACCunota2022>();
                    // Join fetch loads the cua and cu770 associations in the same query, and rows
                    // come back ordered by qtaNota, then qtaRiga; the key is matched on
                    // dac.cua.pkid.
                    query = "select dac from GpxDACCunota2022 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.qtaNota, dac.qtaRiga";
                    lstDac = gpxBLGPersonale.readCollection(session, query, params).getList();
                    lstDacCunota2022 = lstDac;
                }
            }
        } catch (SagaException e) {
            // Both checked exceptions are turned into the exception returned by
            // MsgExceptionHandler.handle and thrown, which keeps the throws clause to
            // WebException.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return this.getMapper().toDTO(lstDacCunota2022);
    }
}
